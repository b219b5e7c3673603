package mapped;

final class ActionType$6 extends ActionType {

	ActionType$6(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ItemType.ITEM_13895;
	}
}
