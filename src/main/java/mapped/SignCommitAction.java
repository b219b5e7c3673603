/*
 * Writes the item's custom name onto the target entity when it is an Entity2, marks that entity
 * dirty and consumes one item. An invalid stack is refused, and any other entity is passed to the
 * inherited tryCommit.
 */
package mapped;

public class SignCommitAction extends ActionBase{
    public SignCommitAction(){
        setActionTypes(new Object[]{ActionType.SIGN_COMMIT});
    }

    @Override
    public boolean tryCommit(Object[] args) {
        ItemStack2 stack = (ItemStack2)args[0];
        Player2 thePlayer = (Player2)args[1];
        LivingEntity2 inWorld = (LivingEntity2)args[2];

        if(!stack.isValid(new Object[0])){
            return false;
        }

        //アイテムの名前を書き込む
        if(inWorld instanceof Entity2){
            Entity2 signEntity = (Entity2)inWorld;
            String label = stack.getCustomName(new Object[0]);
            signEntity.setText(new Object[]{label});
            signEntity.markDirty(new Object[0]);
                stack.count--;
            return true;
        }
        return super.tryCommit(new Object[]{stack, thePlayer, inWorld});
    }
}
