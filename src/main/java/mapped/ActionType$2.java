package mapped;

final class ActionType$2 extends ActionType {

	ActionType$2(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ActionBase.of(new Object[]{Blocks2.BLOCK_12546});
	}
}
