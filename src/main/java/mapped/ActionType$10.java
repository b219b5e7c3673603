package mapped;

final class ActionType$10 extends ActionType {

	ActionType$10(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ItemType.ITEM_13846;
	}
}
