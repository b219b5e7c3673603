package mapped;

final class ActionType$11 extends ActionType {

	ActionType$11(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ItemType.ITEM_13899;
	}
}
