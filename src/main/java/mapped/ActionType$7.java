package mapped;

final class ActionType$7 extends ActionType {

	ActionType$7(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ItemType.ITEM_13821;
	}
}
