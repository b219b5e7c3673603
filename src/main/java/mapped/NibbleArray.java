/*
 * Reads 4-bit values packed two to a byte out of a byte array, addressed by three coordinates.
 */
package mapped;

public class NibbleArray {

    public final byte[] data;
    private final int bits;
    private final int shift;

    public NibbleArray(byte[] data, int bits) {
        this.data = data;
        this.bits = bits;
        this.shift = bits + 4;
    }

    public int getNibble(Object[] args) {
        int first = (Integer) args[0];
        int second = (Integer) args[1];
        int third = (Integer) args[2];
        // The index is laid out as first, then third, then second. With bits 4 (shift 8), first 1,
        // second 2 and third 3, the index is 256 | 48 | 2 = 306.
        int index = first << this.shift | third << this.bits | second;
        int byteIndex = index >> 1;
        int lowBit = index & 1;
        // An even index takes the low four bits and an odd index the high four. Masking with & 15
        // after the shift drops the sign bits of negative bytes.
        return lowBit == 0 ? this.data[byteIndex] & 15 : this.data[byteIndex] >> 4 & 15;
    }
}
