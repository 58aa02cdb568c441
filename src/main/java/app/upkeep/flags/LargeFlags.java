/*
 * Bit-mask constants to OR together: NONE is zero, each FLAG_n equals n, so a full mask is 62.
 */
package app.upkeep.flags;

public interface LargeFlags {

    int NONE = 0 << 0;
    int FLAG_2 = 1 << 1;
    int FLAG_4 = 1 << 2;
    int FLAG_8 = 1 << 3;
    int FLAG_16 = 1 << 4;
    int FLAG_32 = 1 << 5;

}
