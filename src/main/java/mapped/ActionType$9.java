package mapped;

final class ActionType$9 extends ActionType {

	ActionType$9(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ItemType.ITEM_13843;
	}
}
