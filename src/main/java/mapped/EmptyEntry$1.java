package mapped;

final class EmptyEntry$1 implements Entry {

	@Override
	public void reset(Object... p) {
		final EmptyEntry entry = (EmptyEntry) p[0];
	}

	@Override
	public Component getComponent(Object... p) {
		return new TextComponent("");
	}

	@Override
	public void setDuration(Object... p) {
		final float offset = (Float) p[0];
		final int age = (Integer) p[1];
	}

	@Override
	public boolean isActive(Object... p) {
		return false;
	}
}
