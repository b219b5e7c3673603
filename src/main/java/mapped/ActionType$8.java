package mapped;

final class ActionType$8 extends ActionType {

	ActionType$8(int index, final String name) {
		super(index, name);
	}

	@Override
	public ActionBase getAction(Object... p) {
		return ActionBase.of(new Object[]{Blocks2.RESOURCE_12704});
	}

	@Override
	public int getMaxCount(Object... p) {
		return Resource.INSTANCE.pool.size(new Object[0]);
	}
}
