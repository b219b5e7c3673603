package mapped;

final class ActionType$12 extends ActionType {

	ActionType$12(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ItemType.ITEM_13913;
	}
}
