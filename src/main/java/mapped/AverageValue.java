/*
 * Averages a group of players' health plus absorption and hands the result to MathHelper.toInt.
 * The list of players comes in as args[0] of compute. isAggregate reports true and getType reports
 * EncodedKind.AVERAGE, where NamedValue's defaults give false and NONE. The name is stored and
 * registered by the NamedValue constructor.
 */
package mapped;

import java.util.Iterator;
import java.util.List;

public class AverageValue extends NamedValue {

    public AverageValue(String name) {
        super(name);
    }

    @Override
    public int compute(Object[] args) {
        // args[0] must be a List whose elements are all Player2; any other element type throws
        // ClassCastException inside the loop.
        List players = (List) args[0];
        Entity[] entities = EntityCache.getEntities();

        float sum = 0.0F;

        for (Iterator iterator = players.iterator(); iterator.hasNext(); ) {
            Player2 player = (Player2) iterator.next();
            sum += player.getHealth(new Object[0]) + player.getAbsorption(new Object[0]);
        }

        // Skipping the division for an empty list avoids 0/0, which would give NaN; the sum simply
        // stays 0. Example: players with 20 health and 4 absorption and with 10 and 0 give 34 / 2
        // = 17.
        if (players.size() > 0) {
            sum /= (float) players.size();
        }

        return MathHelper.toInt(new Object[]{sum});
    }

    @Override
    public boolean isAggregate(Object[] args) {
        return true;
    }

    @Override
    public EncodedKind getType(Object[] args) {
        return EncodedKind.AVERAGE;
    }
}
