package mapped;

final class ActionType$3 extends ActionType {

	ActionType$3(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ItemType.ITEM_13823;
	}
}
