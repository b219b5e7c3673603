/*
 * Records a trigger request, then on reset passes whether it was triggered to the entity's
 * setJumping and clears the flag.
 */
package mapped;

public class ActionFlag {
    private Entity2 entity;
    protected boolean triggered;

    public ActionFlag(Entity2 entity) {
        this.entity = entity;
    }

    public void trigger(Object[] param) {
        this.triggered = true;
    }

    public void reset(Object[] param) {
        this.entity.setJumping(new Object[]{this.triggered});
        this.triggered = false;
    }
}
