/*
 * Static gateway to optional features reached through ServiceHub. Most methods first check that
 * their helper or accessor is available and call through it only then. Otherwise they do nothing,
 * return null, or fall back to a direct check on the argument. Each call to a register method
 * builds a new instance from ServiceHub.factory. Values pass in and out as Object[] arrays.
 */
package mapped;

import java.io.InputStream;
import java.util.Map;

public class ServiceBridge {
    private static final long KEY;

    public static void registerChannel(final Object[] array) {
        final Attribute attribute = (Attribute) array[0];
        final String name = (String) array[1];
        if (ServiceHub.channelHelper.isAvailable(new Object[0])) {
            // If the channel helper is unavailable, the call is skipped without an error.
            ServiceHub.invoke(new Object[]{ServiceHub.createInstance(new Object[]{ServiceHub.factory, new Object[0]}), ServiceHub.channelHelper, new Object[]{attribute, name}});
        }
    }

    public static void registerHandler(final Object[] array) {
        final Attribute attribute = (Attribute) array[0];
        if (ServiceHub.handlerHelper.isAvailable(new Object[0])) {
            // The handler helper is invoked with only the attribute; the name used for channels
            // plays no part here.
            ServiceHub.invoke(new Object[]{ServiceHub.createInstance(new Object[]{ServiceHub.factory, new Object[0]}), ServiceHub.handlerHelper, new Object[]{attribute}});
        }
    }

    public static void putValue(final Object[] array) {
        final String key = (String) array[0];
        final Object value = array[1];
        ((Map) ServiceHub.getField(new Object[]{ServiceHub.keyAccessor})).put(key, value);
    }

    public static boolean isVisible(final Object[] array) {
        final BlockState2 state = (BlockState2) array[0];
        final float floatValue = (float) array[1];
        final int intValue = (int) array[2];
        // Returns false at once when the helper is unavailable, so invokeBoolean is not reached.
        return ServiceHub.visibleHelper.isAvailable(new Object[0]) && ServiceHub.invokeBoolean(new Object[]{ServiceHub.visibleHelper, new Object[]{state, floatValue, intValue}});
    }

    public static InputStream openResource(final Object[] array) {
        final String path = (String) array[0];
        if (!ServiceHub.resourceAccessor.isPresent(new Object[0])) {
            return null;
        }
        ServiceHub.getField(new Object[]{ServiceHub.resourceAccessor});
        return null;
    }

    public static boolean isLoaded(final Object[] array) {
        final DataSource2 source = (DataSource2) array[0];
        // With the helper, the result comes from invokeBooleanPair on the looked-up object.
        // Without it, the result is that object's own isValid.
        return ServiceHub.loadedHelper.isAvailable(new Object[0]) ? ServiceHub.invokeBooleanPair(new Object[]{source.lookup(new Object[0]), ServiceHub.loadedHelper, new Object[]{source}}) : source.lookup(new Object[0]).isValid(new Object[0]);
    }

    public static boolean isValidTarget(final Object[] array) {
        final ItemStack2 stack = (ItemStack2) array[0];
        if (!ServiceHub.validHelper.isAvailable(new Object[0])) {
            // Without the helper, the fallback is whether the stack is empty.
            return stack.isEmpty(new Object[0]);
        }
        final ActionBase action = stack.getAction(new Object[0]);
        // The stack's action is fetched only once the helper is known to be available.
        return ServiceHub.invokeBooleanPair(new Object[]{action, ServiceHub.validHelper, new Object[]{stack}});
    }

    public static boolean differsFrom(final Object[] array) {
        final ArmorItem armor = (ArmorItem) array[0];
        final ItemStack2 stack = (ItemStack2) array[1];
        // The cast keeps only the low 32 bits of KEY, and the armour's computed key is compared
        // with those bits.
        return armor.computeKey(new Object[]{stack}) != (int) ServiceBridge.KEY;
    }

    static {
        KEY = 0xf7e2885bb4c67138L ^ 0x6830b18fb4398ec7L;
    }
}
