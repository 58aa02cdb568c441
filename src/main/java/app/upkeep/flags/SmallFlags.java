/*
 * Bit-mask constants to OR together: NONE is zero, each FLAG_n equals n, so a full mask is 14.
 */
package app.upkeep.flags;

public interface SmallFlags {

    int NONE = 0 << 0;
    int FLAG_2 = 1 << 1;
    int FLAG_4 = 1 << 2;
    int FLAG_8 = 1 << 3;

}
