package mapped;

final class ActionType$1 extends ActionType {

	ActionType$1(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ItemType.ITEM_13948;
	}
}
