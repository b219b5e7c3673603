package mapped;

final class ActionType$5 extends ActionType {

	ActionType$5(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ActionBase.of(new Object[]{Blocks2.ICON_12573});
	}
}
