/*
 * Defines named sets of integer attribute ids, each stored as an int array, along with int
 * constants that give positions inside those arrays. A caller pairs a set's array with that set's
 * own _INDEX_ constants, so ATTRS_X[ATTRS_X_INDEX_n] is the id at position n of set X. The class
 * holds no other state and has no methods. Every array lists its ids in strictly ascending order,
 * so ids of the form 0x0101xxxx always come before those of the form 0x7F04xxxx. Every index
 * constant equals the n in its name and is smaller than the length of the array it is named after,
 * though not every position has a constant.
 */
package app.res;

/**
 * Styleable attribute sets. Each set is named after the ids of its first and last
 * attribute; an {@code _INDEX_n} constant is the position n within the set it is named after.
 */
public final class ResourceIds {
    /**
     * The position constants are interleaved across sets, and their textual order has no effect.
     * As compile-time constants they are copied into each class that reads them, so a changed
     * value reaches those classes only after they are recompiled. For example, this 6 selects
     * 2130969535 from ATTRS_01010139_TO_7F0403C4.
     */
    public static final int ATTRS_01010139_TO_7F0403C4_INDEX_6 = 6;
    /**
     * A position only means something with the array it is named after. This 26 selects 2130968759
     * from ATTRS_01010034_TO_7F040392, while the same 26 applied to ATTRS_0101000E_TO_7F04034E
     * would select 2130968914.
     */
    public static final int ATTRS_01010034_TO_7F040392_INDEX_26 = 26;
    public static final int ATTRS_7F0401FD_TO_7F0401FE_INDEX_0 = 0;
    /**
     * Selects 2130969020 from ATTRS_010100D4_TO_7F040344. Counting there runs through the six
     * 0x0101xxxx ids at positions 0 to 5, so 2130968651 sits at 6 and this entry at 11.
     */
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_11 = 11;
    /**
     * Position 0 of ATTRS_010104B6_TO_7F04023A is 16843958, while ATTRS_01010034_TO_7F04023A has
     * 16842804 there. Positions 1 and 2 hold the same two ids in both sets, so equal positions
     * give equal ids only from position 1 on.
     */
    public static final int ATTRS_010104B6_TO_7F04023A_INDEX_0 = 0;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_0 = 0;
    /**
     * Selects 2130969002 from ATTRS_0101000E_TO_7F04034E, the first entry after the run that ends
     * with 2130968930 at position 35.
     */
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_36 = 36;
    public static final int ATTRS_01010139_TO_7F0403C4_INDEX_7 = 7;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_27 = 27;
    public static final int ATTRS_7F0401FD_TO_7F0401FE_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_12 = 12;
    public static final int ATTRS_010104B6_TO_7F04023A_INDEX_1 = 1;
    /**
     * ATTRS_7F04005B holds one id, so 0 is its only valid position. Any other index on it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_7F04005B_INDEX_0 = 0;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_1 = 1;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_37 = 37;
    public static final int ATTRS_01010139_TO_7F0403C4_INDEX_8 = 8;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_28 = 28;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_13 = 13;
    public static final int ATTRS_010104B6_TO_7F04023A_INDEX_2 = 2;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_2 = 2;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_38 = 38;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_29 = 29;
    public static final int ATTRS_7F040054_TO_7F040055_INDEX_0 = 0;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_14 = 14;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_0 = 0;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_3 = 3;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_39 = 39;
    public static final int ATTRS_7F0401D5_INDEX_0 = 0;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_30 = 30;
    public static final int ATTRS_7F040054_TO_7F040055_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_15 = 15;
    public static final int ATTRS_01010034_TO_7F04023A_INDEX_0 = 0;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_1 = 1;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_4 = 4;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_40 = 40;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_31 = 31;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_16 = 16;
    public static final int ATTRS_01010034_TO_7F04023A_INDEX_1 = 1;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_2 = 2;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_5 = 5;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_41 = 41;
    /**
     * Constants for ATTRS_0101011F_TO_7F040318 cover positions 0 to 16 of its 18 entries. The last
     * entry, 2130969368 at position 17, has no named position here.
     */
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_0 = 0;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_32 = 32;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_0 = 0;
    /**
     * Named positions of ATTRS_010100D4_TO_7F040344 run from 0 to 16, then 19 and 20. This 19
     * selects 2130969411, and positions 17 and 18, which hold 2130969365 and 2130969368, have no
     * constant.
     */
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_19 = 19;
    public static final int ATTRS_01010034_TO_7F04023A_INDEX_2 = 2;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_3 = 3;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_6 = 6;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_42 = 42;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_1 = 1;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_33 = 33;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_20 = 20;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_4 = 4;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_7 = 7;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_43 = 43;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_2 = 2;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_34 = 34;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_2 = 2;
    public static final int ATTRS_7F0400B4_TO_7F0401EB_INDEX_0 = 0;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_5 = 5;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_8 = 8;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_44 = 44;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_3 = 3;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_35 = 35;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_3 = 3;
    public static final int ATTRS_7F040090_TO_7F040326_INDEX_0 = 0;
    public static final int ATTRS_7F0400B4_TO_7F0401EB_INDEX_1 = 1;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_6 = 6;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_9 = 9;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_45 = 45;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_4 = 4;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_36 = 36;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_4 = 4;
    public static final int ATTRS_7F040090_TO_7F040326_INDEX_1 = 1;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_7 = 7;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_10 = 10;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_46 = 46;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_5 = 5;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_37 = 37;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_5 = 5;
    public static final int ATTRS_7F040090_TO_7F040326_INDEX_2 = 2;
    public static final int ATTRS_7F0402AF_TO_7F0403A8_INDEX_0 = 0;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_8 = 8;
    /**
     * ATTRS_01010095_TO_7F040391 has 16 entries, but constants exist only for positions 0 to 10,
     * 12 and 14. This 12 selects 2130968980, and 14 selects 2130969461.
     */
    public static final int ATTRS_01010095_TO_7F040391_INDEX_12 = 12;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_47 = 47;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_6 = 6;
    /**
     * Constants for ATTRS_01010034_TO_7F040392 skip 38. This 39 selects 2130969375, the id right
     * after 2130969368 at position 38.
     */
    public static final int ATTRS_01010034_TO_7F040392_INDEX_39 = 39;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_6 = 6;
    public static final int ATTRS_7F0402AF_TO_7F0403A8_INDEX_1 = 1;
    public static final int ATTRS_7F040101_TO_7F04010B_INDEX_9 = 9;
    public static final int ATTRS_01010095_TO_7F040391_INDEX_14 = 14;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_48 = 48;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_7 = 7;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_40 = 40;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_7 = 7;
    /**
     * ATTRS_0101020D_TO_7F040403 has constants for positions 1 to 4 and 6 to 9. Position 0
     * (16843277) and position 5 (2130969269) have none. This 1 selects 2130968864.
     */
    public static final int ATTRS_0101020D_TO_7F040403_INDEX_1 = 1;
    public static final int ATTRS_7F0402AF_TO_7F0403A8_INDEX_2 = 2;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_49 = 49;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_8 = 8;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_41 = 41;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_8 = 8;
    public static final int ATTRS_0101020D_TO_7F040403_INDEX_2 = 2;
    public static final int ATTRS_0101011F_TO_7F04026D_INDEX_0 = 0;
    public static final int ATTRS_7F04038F_INDEX_0 = 0;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_50 = 50;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_9 = 9;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_9 = 9;
    public static final int ATTRS_0101020D_TO_7F040403_INDEX_3 = 3;
    /**
     * All 11 positions of ATTRS_7F04004B_TO_7F040288 are named, 0 to 10. This 0 selects
     * 2130968651, and 10 selects 2130969224.
     */
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_0 = 0;
    public static final int ATTRS_0101011F_TO_7F04026D_INDEX_1 = 1;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_51 = 51;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_10 = 10;
    public static final int ATTRS_7F040091_TO_7F040326_INDEX_0 = 0;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_10 = 10;
    public static final int ATTRS_0101020D_TO_7F040403_INDEX_4 = 4;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_1 = 1;
    public static final int ATTRS_0101011F_TO_7F04026D_INDEX_2 = 2;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_0 = 0;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_52 = 52;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_11 = 11;
    public static final int ATTRS_7F040091_TO_7F040326_INDEX_1 = 1;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_11 = 11;
    public static final int ATTRS_0101020D_TO_7F040403_INDEX_6 = 6;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_2 = 2;
    public static final int ATTRS_0101011F_TO_7F04026D_INDEX_3 = 3;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_1 = 1;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_53 = 53;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_12 = 12;
    public static final int ATTRS_7F040091_TO_7F040326_INDEX_2 = 2;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_12 = 12;
    public static final int ATTRS_0101020D_TO_7F040403_INDEX_7 = 7;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_3 = 3;
    public static final int ATTRS_0101011F_TO_7F04026D_INDEX_4 = 4;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_2 = 2;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_54 = 54;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_13 = 13;
    public static final int ATTRS_7F040091_TO_7F040326_INDEX_3 = 3;
    /**
     * Named positions of ATTRS_0101000E_TO_7F0403E9 run from 0 to 12, then 15 and 16. Position 15
     * is 2130969375, which follows 2130969365 and 2130969368 at 13 and 14.
     */
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_15 = 15;
    public static final int ATTRS_0101020D_TO_7F040403_INDEX_8 = 8;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_4 = 4;
    public static final int ATTRS_0101011F_TO_7F04026D_INDEX_5 = 5;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_3 = 3;
    /**
     * Constants for ATTRS_0101000E_TO_7F04034E cover 0 to 54 and 57 to 64 of its 65 entries. This
     * 57 selects 2130969397, and positions 55 and 56 hold 2130969365 and 2130969368.
     */
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_57 = 57;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_14 = 14;
    public static final int ATTRS_7F040091_TO_7F040326_INDEX_4 = 4;
    public static final int ATTRS_0101000E_TO_7F0403E9_INDEX_16 = 16;
    public static final int ATTRS_0101020D_TO_7F040403_INDEX_9 = 9;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_5 = 5;
    public static final int ATTRS_0101011F_TO_7F04026D_INDEX_6 = 6;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_4 = 4;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_58 = 58;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_15 = 15;
    public static final int ATTRS_7F040091_TO_7F040326_INDEX_5 = 5;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_6 = 6;
    public static final int ATTRS_0101011F_TO_7F04026D_INDEX_7 = 7;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_5 = 5;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_59 = 59;
    public static final int ATTRS_0101011F_TO_7F040318_INDEX_16 = 16;
    public static final int ATTRS_7F040091_TO_7F040326_INDEX_6 = 6;
    /**
     * ATTRS_7F040054 holds only 2130968660, the same id found at position 0 of
     * ATTRS_7F040054_TO_7F040055, so index 0 reads the same value from either array.
     */
    public static final int ATTRS_7F040054_INDEX_0 = 0;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_0 = 0;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_7 = 7;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_6 = 6;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_60 = 60;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_1 = 1;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_8 = 8;
    public static final int ATTRS_7F0403EA_INDEX_0 = 0;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_7 = 7;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_61 = 61;
    /**
     * The only named position of the 13-entry ATTRS_0101013F_TO_7F0400FC. It selects 2130968711,
     * the entry after 16843071, 16843072 and 2130968710.
     */
    public static final int ATTRS_0101013F_TO_7F0400FC_INDEX_3 = 3;
    public static final int ATTRS_7F0400B2_TO_7F0400B5_INDEX_0 = 0;
    public static final int ATTRS_7F0401E3_TO_7F04023B_INDEX_0 = 0;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_2 = 2;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_9 = 9;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_8 = 8;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_62 = 62;
    public static final int ATTRS_7F0400B2_TO_7F0400B5_INDEX_1 = 1;
    public static final int ATTRS_7F0401E3_TO_7F04023B_INDEX_1 = 1;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_3 = 3;
    public static final int ATTRS_7F04004B_TO_7F040288_INDEX_10 = 10;
    /**
     * All 26 positions of ATTRS_7F040355_TO_7F04036F have constants, 0 to 25. This 0 selects
     * 2130969429.
     */
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_0 = 0;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_9 = 9;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_63 = 63;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_0 = 0;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_4 = 4;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_1 = 1;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_10 = 10;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_64 = 64;
    public static final int ATTRS_010100D4_TO_7F040341_INDEX_0 = 0;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_1 = 1;
    public static final int ATTRS_7F0400B3_TO_7F040314_INDEX_0 = 0;
    public static final int ATTRS_01010109_TO_7F0401A0_INDEX_0 = 0;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_5 = 5;
    /**
     * Constants for ATTRS_010100D4_TO_7F040318 cover 0 to 20 of its 23 entries, and positions 21
     * and 22, holding 2130969365 and 2130969368, have none. Its position 0 is 16842964, the same
     * first id as in the two other sets whose names begin 010100D4, so a set is told apart only by
     * both ends of its name.
     */
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_0 = 0;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_2 = 2;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_11 = 11;
    public static final int ATTRS_010100D4_TO_7F040341_INDEX_1 = 1;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_2 = 2;
    public static final int ATTRS_7F0400B3_TO_7F040314_INDEX_1 = 1;
    public static final int ATTRS_01010109_TO_7F0401A0_INDEX_1 = 1;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_6 = 6;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_1 = 1;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_3 = 3;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_12 = 12;
    public static final int ATTRS_01010034_TO_7F040155_INDEX_0 = 0;
    public static final int ATTRS_010100D4_TO_7F040341_INDEX_2 = 2;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_3 = 3;
    public static final int ATTRS_7F0400B3_TO_7F040314_INDEX_2 = 2;
    public static final int ATTRS_01010109_TO_7F0401A0_INDEX_2 = 2;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_7 = 7;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_2 = 2;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_4 = 4;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_13 = 13;
    public static final int ATTRS_01010034_TO_7F040155_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040341_INDEX_3 = 3;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_4 = 4;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_8 = 8;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_3 = 3;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_5 = 5;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_14 = 14;
    public static final int ATTRS_01010034_TO_7F040155_INDEX_2 = 2;
    public static final int ATTRS_010100D4_TO_7F040341_INDEX_4 = 4;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_5 = 5;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_0 = 0;
    public static final int ATTRS_7F0401C7_TO_7F0401CB_INDEX_0 = 0;
    public static final int ATTRS_010101B7_TO_7F0401E9_INDEX_9 = 9;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_4 = 4;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_6 = 6;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_15 = 15;
    public static final int ATTRS_010100D4_TO_7F040341_INDEX_5 = 5;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_6 = 6;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_1 = 1;
    public static final int ATTRS_7F0401C7_TO_7F0401CB_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_5 = 5;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_7 = 7;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_16 = 16;
    public static final int ATTRS_010100D4_TO_7F040341_INDEX_6 = 6;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_7 = 7;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_2 = 2;
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_0 = 0;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_6 = 6;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_8 = 8;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_17 = 17;
    public static final int ATTRS_010100D4_TO_7F040341_INDEX_7 = 7;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_8 = 8;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_3 = 3;
    public static final int ATTRS_7F040044_TO_7F040047_INDEX_0 = 0;
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_7 = 7;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_9 = 9;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_18 = 18;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_9 = 9;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_4 = 4;
    public static final int ATTRS_7F040044_TO_7F040047_INDEX_1 = 1;
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_2 = 2;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_8 = 8;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_10 = 10;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_19 = 19;
    public static final int ATTRS_7F040235_TO_7F040236_INDEX_0 = 0;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_10 = 10;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_5 = 5;
    public static final int ATTRS_7F040044_TO_7F040047_INDEX_2 = 2;
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_3 = 3;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_9 = 9;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_11 = 11;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_20 = 20;
    public static final int ATTRS_7F040235_TO_7F040236_INDEX_1 = 1;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_11 = 11;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_6 = 6;
    public static final int ATTRS_7F040044_TO_7F040047_INDEX_3 = 3;
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_4 = 4;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_10 = 10;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_12 = 12;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_21 = 21;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_12 = 12;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_7 = 7;
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_5 = 5;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_11 = 11;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_13 = 13;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_22 = 22;
    public static final int ATTRS_7F040043_TO_7F0403ED_INDEX_0 = 0;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_13 = 13;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_8 = 8;
    public static final int ATTRS_01010220_INDEX_0 = 0;
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_6 = 6;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_12 = 12;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_14 = 14;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_23 = 23;
    public static final int ATTRS_7F040043_TO_7F0403ED_INDEX_1 = 1;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_14 = 14;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_9 = 9;
    /**
     * Constants for ATTRS_010101E5_TO_7F040344 run from 0 to 6, then 10 and 11. This 10 selects
     * 2130969411, past 2130969338, 2130969365 and 2130969368 at positions 7 to 9.
     */
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_10 = 10;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_13 = 13;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_15 = 15;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_24 = 24;
    public static final int ATTRS_7F040043_TO_7F0403ED_INDEX_2 = 2;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_15 = 15;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_10 = 10;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_0 = 0;
    public static final int ATTRS_010101E5_TO_7F040344_INDEX_11 = 11;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_14 = 14;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_16 = 16;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_25 = 25;
    public static final int ATTRS_7F040043_TO_7F0403ED_INDEX_3 = 3;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_16 = 16;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_11 = 11;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_15 = 15;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_17 = 17;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_26 = 26;
    public static final int ATTRS_7F040043_TO_7F0403ED_INDEX_4 = 4;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_17 = 17;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_12 = 12;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_2 = 2;
    public static final int ATTRS_7F04007D_TO_7F0403EA_INDEX_0 = 0;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_16 = 16;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_18 = 18;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_27 = 27;
    public static final int ATTRS_7F040043_TO_7F0403ED_INDEX_5 = 5;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_18 = 18;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_13 = 13;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_3 = 3;
    public static final int ATTRS_7F04007D_TO_7F0403EA_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_17 = 17;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_19 = 19;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_28 = 28;
    public static final int ATTRS_7F040043_TO_7F0403ED_INDEX_6 = 6;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_19 = 19;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_14 = 14;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_4 = 4;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_18 = 18;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_20 = 20;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_29 = 29;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_20 = 20;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_15 = 15;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_5 = 5;
    /**
     * ATTRS_7F04007D_TO_7F0403EA_COPY holds the same two ids in the same order as
     * ATTRS_7F04007D_TO_7F0403EA, so these constants select the same values as their counterparts.
     */
    public static final int ATTRS_7F04007D_TO_7F0403EA_COPY_INDEX_0 = 0;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_19 = 19;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_21 = 21;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_30 = 30;
    /**
     * Constants for ATTRS_01010139_TO_7F0403C4 run from 1 to 8, and position 0, holding 16843065,
     * has no named position. This 1 selects 2130969006.
     */
    public static final int ATTRS_01010139_TO_7F0403C4_INDEX_1 = 1;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_21 = 21;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_16 = 16;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_6 = 6;
    public static final int ATTRS_7F04007D_TO_7F0403EA_COPY_INDEX_1 = 1;
    public static final int ATTRS_010100D4_TO_7F040318_INDEX_20 = 20;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_22 = 22;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_31 = 31;
    public static final int ATTRS_01010139_TO_7F0403C4_INDEX_2 = 2;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_22 = 22;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_17 = 17;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_7 = 7;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_23 = 23;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_32 = 32;
    public static final int ATTRS_01010139_TO_7F0403C4_INDEX_3 = 3;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_23 = 23;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_18 = 18;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_8 = 8;
    public static final int ATTRS_7F040315_TO_7F040318_INDEX_0 = 0;
    public static final int ATTRS_7F040267_INDEX_0 = 0;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_24 = 24;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_33 = 33;
    public static final int ATTRS_01010139_TO_7F0403C4_INDEX_4 = 4;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_24 = 24;
    public static final int ATTRS_7F0400C1_TO_7F0403B4_INDEX_19 = 19;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_9 = 9;
    public static final int ATTRS_7F040315_TO_7F040318_INDEX_1 = 1;
    public static final int ATTRS_7F040355_TO_7F04036F_INDEX_25 = 25;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_34 = 34;
    public static final int ATTRS_01010139_TO_7F0403C4_INDEX_5 = 5;
    public static final int ATTRS_01010034_TO_7F040392_INDEX_25 = 25;
    public static final int ATTRS_010100D4_TO_7F040344_INDEX_10 = 10;
    public static final int ATTRS_7F0401CF_INDEX_0 = 0;
    public static final int ATTRS_0101000E_TO_7F04034E_INDEX_35 = 35;

    /**
     * Eight ids with named positions 0 to 7. Here 16842964 is 0x010100D4 and 2130969409 is
     * 0x7F040341, the two ends of the name. Here and for each array below, final fixes only the
     * reference, so the listed values hold only as long as no code writes into the elements.
     */
    public static final int[] ATTRS_010100D4_TO_7F040341 = {
        16842964,
        16843919,
        16844096,
        2130968905,
        2130968929,
        2130969143,
        2130969144,
        2130969409
    };

    /**
     * Two consecutive ids, 2130969141 and 2130969142, at positions 0 and 1.
     */
    public static final int[] ATTRS_7F040235_TO_7F040236 = {
        2130969141,
        2130969142
    };

    /**
     * Seven ids with named positions 0 to 6. The first and last, 2130968643 and 2130969581, are
     * 0x7F040043 and 0x7F0403ED.
     */
    public static final int[] ATTRS_7F040043_TO_7F0403ED = {
        2130968643,
        2130968653,
        2130968655,
        2130969016,
        2130969199,
        2130969271,
        2130969581
    };

    /**
     * Nine ids. The single 0x0101xxxx entry, 16843065, sits at position 0, ahead of the eight
     * 0x7F04xxxx entries.
     */
    public static final int[] ATTRS_01010139_TO_7F0403C4 = {
        16843065,
        2130969006,
        2130969033,
        2130969228,
        2130969371,
        2130969373,
        2130969535,
        2130969538,
        2130969540
    };

    /**
     * One id, 2130969045, readable only at position 0.
     */
    public static final int[] ATTRS_7F0401D5 = {
        2130969045
    };

    /**
     * Eighteen ids: two 0x0101xxxx entries, then sixteen 0x7F04xxxx entries ending with 2130969365
     * and 2130969368, the pair that also makes up ATTRS_7F040315_TO_7F040318.
     */
    public static final int[] ATTRS_0101011F_TO_7F040318 = {
        16843039,
        16843840,
        2130968651,
        2130968662,
        2130968663,
        2130968664,
        2130968665,
        2130968666,
        2130968668,
        2130968669,
        2130968670,
        2130968995,
        2130969282,
        2130969284,
        2130969285,
        2130969288,
        2130969365,
        2130969368
    };

    /**
     * Thirteen ids: 16843071 and 16843072 at positions 0 and 1, then eleven 0x7F04xxxx ids from
     * 2130968710 to 2130968828.
     */
    public static final int[] ATTRS_0101013F_TO_7F0400FC = {
        16843071,
        16843072,
        2130968710,
        2130968711,
        2130968712,
        2130968714,
        2130968715,
        2130968716,
        2130968822,
        2130968823,
        2130968825,
        2130968826,
        2130968828
    };

    /**
     * Forty-two ids: seven of the 0x0101xxxx form, then thirty-five of the 0x7F04xxxx form.
     * Positions 37 and 38 hold 2130969365 and 2130969368.
     */
    public static final int[] ATTRS_01010034_TO_7F040392 = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968722,
        2130968723,
        2130968726,
        2130968727,
        2130968729,
        2130968730,
        2130968731,
        2130968733,
        2130968734,
        2130968735,
        2130968736,
        2130968737,
        2130968738,
        2130968739,
        2130968744,
        2130968745,
        2130968746,
        2130968748,
        2130968758,
        2130968759,
        2130968760,
        2130968761,
        2130968762,
        2130968763,
        2130968764,
        2130968918,
        2130969007,
        2130969019,
        2130969023,
        2130969338,
        2130969365,
        2130969368,
        2130969375,
        2130969486,
        2130969490
    };

    /**
     * Seven ids. The ids 2130969363 and 2130969382 also appear in ATTRS_7F040090_TO_7F040326, at
     * positions 4 and 6 here but at 1 and 2 there.
     */
    public static final int[] ATTRS_7F040091_TO_7F040326 = {
        2130968721,
        2130968740,
        2130968741,
        2130968742,
        2130969363,
        2130969381,
        2130969382
    };

    /**
     * Two ids, 2130968754 and 2130968757, which are not consecutive. Both are entries, matching
     * the name's ends 0x7F0400B2 and 0x7F0400B5.
     */
    public static final int[] ATTRS_7F0400B2_TO_7F0400B5 = {
        2130968754,
        2130968757
    };

    /**
     * Three ids. The one at position 1, 2130969191, is also the only entry of ATTRS_7F040267.
     */
    public static final int[] ATTRS_7F0400B3_TO_7F040314 = {
        2130968755,
        2130969191,
        2130969364
    };

    /**
     * Twenty ids with named positions 0 to 19. Positions 3 to 9 hold the consecutive run
     * 2130968931 to 2130968937, and position 10 jumps to 2130968940.
     */
    public static final int[] ATTRS_7F0400C1_TO_7F0403B4 = {
        2130968769,
        2130968770,
        2130968829,
        2130968931,
        2130968932,
        2130968933,
        2130968934,
        2130968935,
        2130968936,
        2130968937,
        2130968940,
        2130968991,
        2130969202,
        2130969344,
        2130969346,
        2130969410,
        2130969511,
        2130969513,
        2130969514,
        2130969524
    };

    /**
     * Two consecutive ids, 2130969085 and 2130969086, at positions 0 and 1.
     */
    public static final int[] ATTRS_7F0401FD_TO_7F0401FE = {
        2130969085,
        2130969086
    };

    /**
     * Two consecutive ids. The one at position 0, 2130968660, is also the only entry of
     * ATTRS_7F040054.
     */
    public static final int[] ATTRS_7F040054_TO_7F040055 = {
        2130968660,
        2130968661
    };

    /**
     * Seventeen ids: 16842766 at position 0, then sixteen 0x7F04xxxx ids. Positions 13 and 14 hold
     * 2130969365 and 2130969368.
     */
    public static final int[] ATTRS_0101000E_TO_7F0403E9 = {
        16842766,
        2130968651,
        2130968652,
        2130968671,
        2130968905,
        2130968918,
        2130968947,
        2130968952,
        2130969007,
        2130969017,
        2130969201,
        2130969321,
        2130969338,
        2130969365,
        2130969368,
        2130969375,
        2130969577
    };

    /**
     * One id, equal to position 0 of ATTRS_7F040054_TO_7F040055.
     */
    public static final int[] ATTRS_7F040054 = {
        2130968660
    };

    /**
     * Two ids, 2130969059 and 2130969147, with positions 0 and 1 named.
     */
    public static final int[] ATTRS_7F0401E3_TO_7F04023B = {
        2130969059,
        2130969147
    };

    /**
     * Three ids: two of the 0x0101xxxx form, then 2130968992 at position 2.
     */
    public static final int[] ATTRS_01010109_TO_7F0401A0 = {
        16843017,
        16843264,
        2130968992
    };

    /**
     * Two ids, 2130969031 and 2130969035, at positions 0 and 1.
     */
    public static final int[] ATTRS_7F0401C7_TO_7F0401CB = {
        2130969031,
        2130969035
    };

    /**
     * Four consecutive ids, 2130968644 to 2130968647, at positions 0 to 3.
     */
    public static final int[] ATTRS_7F040044_TO_7F040047 = {
        2130968644,
        2130968645,
        2130968646,
        2130968647
    };

    /**
     * One id, 16843296. It is the only single-entry set here whose id has the 0x0101xxxx form.
     */
    public static final int[] ATTRS_01010220 = {
        16843296
    };

    /**
     * Twenty-one ids: 16842964, then 16843191 to 16843194, then 16843237, then fifteen 0x7F04xxxx
     * ids. It shares its first id with ATTRS_010100D4_TO_7F040341 and ATTRS_010100D4_TO_7F040318.
     */
    public static final int[] ATTRS_010100D4_TO_7F040344 = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968651,
        2130968652,
        2130968838,
        2130968905,
        2130969018,
        2130969020,
        2130969021,
        2130969022,
        2130969024,
        2130969025,
        2130969338,
        2130969365,
        2130969368,
        2130969411,
        2130969412
    };

    /**
     * Three ids. Its first entry is 2130968720, where ATTRS_7F040091_TO_7F040326 has 2130968721,
     * and its other two entries also occur in that longer set.
     */
    public static final int[] ATTRS_7F040090_TO_7F040326 = {
        2130968720,
        2130969363,
        2130969382
    };

    /**
     * Ten ids: 16843277 at position 0, the run 2130968864 to 2130968867 at positions 1 to 4, then
     * 2130969269, 2130969328 and the run 2130969601 to 2130969603.
     */
    public static final int[] ATTRS_0101020D_TO_7F040403 = {
        16843277,
        2130968864,
        2130968865,
        2130968866,
        2130968867,
        2130969269,
        2130969328,
        2130969601,
        2130969602,
        2130969603
    };

    /**
     * Ten ids with named positions 0 to 9. Its first four, 16843191 to 16843194, are the same ids
     * found at positions 1 to 4 of ATTRS_010100D4_TO_7F040344.
     */
    public static final int[] ATTRS_010101B7_TO_7F0401E9 = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969043,
        2130969052,
        2130969053,
        2130969060,
        2130969061,
        2130969065
    };

    /**
     * Twelve ids: 16843237 at position 0, then eleven 0x7F04xxxx ids ending with 2130969411 and
     * 2130969412, the same two that end ATTRS_010100D4_TO_7F040344.
     */
    public static final int[] ATTRS_010101E5_TO_7F040344 = {
        16843237,
        2130968713,
        2130968722,
        2130968724,
        2130968725,
        2130968726,
        2130969338,
        2130969365,
        2130969368,
        2130969405,
        2130969411,
        2130969412
    };

    /**
     * Two ids. The last, 2130969578, is also the only entry of ATTRS_7F0403EA.
     */
    public static final int[] ATTRS_7F04007D_TO_7F0403EA = {
        2130968701,
        2130969578
    };

    /**
     * Holds the same two ids as ATTRS_7F04007D_TO_7F0403EA, but as a separate array object, so a
     * write into one is not seen through the other.
     */
    public static final int[] ATTRS_7F04007D_TO_7F0403EA_COPY = {
        2130968701,
        2130969578
    };

    /**
     * Two ids, 2130969365 and 2130969368. The same pair appears, adjacent and in this order, in
     * several larger sets, for example at positions 55 and 56 of ATTRS_0101000E_TO_7F04034E.
     */
    public static final int[] ATTRS_7F040315_TO_7F040318 = {
        2130969365,
        2130969368
    };

    /**
     * Three ids. Positions 1 and 2, 16844159 and 2130969146, are the same as in
     * ATTRS_01010034_TO_7F04023A; the two sets differ only at position 0.
     */
    public static final int[] ATTRS_010104B6_TO_7F04023A = {
        16843958,
        16844159,
        2130969146
    };

    /**
     * Three ids. The one at position 0, 16842804, is also the first entry of
     * ATTRS_01010034_TO_7F040392 and ATTRS_01010034_TO_7F040155.
     */
    public static final int[] ATTRS_01010034_TO_7F04023A = {
        16842804,
        16844159,
        2130969146
    };

    /**
     * Two ids, 2130968756 and 2130969067, at positions 0 and 1.
     */
    public static final int[] ATTRS_7F0400B4_TO_7F0401EB = {
        2130968756,
        2130969067
    };

    /**
     * Three ids, 2130969263, 2130969416 and 2130969512, at positions 0 to 2.
     */
    public static final int[] ATTRS_7F0402AF_TO_7F0403A8 = {
        2130969263,
        2130969416,
        2130969512
    };

    /**
     * Eleven ids, all of the 0x7F04xxxx form. The one at position 8, 2130969065, also ends
     * ATTRS_010101B7_TO_7F0401E9.
     */
    public static final int[] ATTRS_7F04004B_TO_7F040288 = {
        2130968651,
        2130968905,
        2130969042,
        2130969047,
        2130969048,
        2130969051,
        2130969063,
        2130969064,
        2130969065,
        2130969071,
        2130969224
    };

    /**
     * Twenty-three ids: three 0x0101xxxx entries, then twenty 0x7F04xxxx ones. Positions 11 to 17
     * hold the run 2130969052 to 2130969058.
     */
    public static final int[] ATTRS_010100D4_TO_7F040318 = {
        16842964,
        16842973,
        16843039,
        2130968905,
        2130969000,
        2130969042,
        2130969044,
        2130969046,
        2130969047,
        2130969048,
        2130969049,
        2130969052,
        2130969053,
        2130969054,
        2130969055,
        2130969056,
        2130969057,
        2130969058,
        2130969062,
        2130969065,
        2130969224,
        2130969365,
        2130969368
    };

    /**
     * One id, also found at position 1 of ATTRS_7F0400B3_TO_7F040314.
     */
    public static final int[] ATTRS_7F040267 = {
        2130969191
    };

    /**
     * One id, 2130969039, readable only at position 0.
     */
    public static final int[] ATTRS_7F0401CF = {
        2130969039
    };

    /**
     * One id, 2130968667, readable only at position 0.
     */
    public static final int[] ATTRS_7F04005B = {
        2130968667
    };

    /**
     * Ten ids with named positions 0 to 9: the run 2130968833 to 2130968837, then the run
     * 2130968839 to 2130968843, so position 5 holds 2130968839.
     */
    public static final int[] ATTRS_7F040101_TO_7F04010B = {
        2130968833,
        2130968834,
        2130968835,
        2130968836,
        2130968837,
        2130968839,
        2130968840,
        2130968841,
        2130968842,
        2130968843
    };

    /**
     * Eight ids with all positions 0 to 7 named: 16843039 at position 0, then seven 0x7F04xxxx ids
     * from 2130968611 to 2130969197.
     */
    public static final int[] ATTRS_0101011F_TO_7F04026D = {
        16843039,
        2130968611,
        2130968627,
        2130968648,
        2130968651,
        2130968652,
        2130968905,
        2130969197
    };

    /**
     * One id, 2130969578, equal to position 1 of both ATTRS_7F04007D_TO_7F0403EA arrays.
     */
    public static final int[] ATTRS_7F0403EA = {
        2130969578
    };

    /**
     * Twenty-six ids that rise by one at each step except between positions 22 and 23, where they
     * go from 2130969451 to 2130969453.
     */
    public static final int[] ATTRS_7F040355_TO_7F04036F = {
        2130969429,
        2130969430,
        2130969431,
        2130969432,
        2130969433,
        2130969434,
        2130969435,
        2130969436,
        2130969437,
        2130969438,
        2130969439,
        2130969440,
        2130969441,
        2130969442,
        2130969443,
        2130969444,
        2130969445,
        2130969446,
        2130969447,
        2130969448,
        2130969449,
        2130969450,
        2130969451,
        2130969453,
        2130969454,
        2130969455
    };

    /**
     * Sixteen ids: twelve of the 0x0101xxxx form at positions 0 to 11, then four 0x7F04xxxx ids at
     * positions 12 to 15.
     */
    public static final int[] ATTRS_01010095_TO_7F040391 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130968980,
        2130968989,
        2130969461,
        2130969489
    };

    /**
     * One id, 2130969487, readable only at position 0.
     */
    public static final int[] ATTRS_7F04038F = {
        2130969487
    };

    /**
     * Sixty-five ids, the largest set here: five 0x0101xxxx entries, then sixty 0x7F04xxxx ids in
     * consecutive runs, such as 2130968677 to 2130968687 at positions 5 to 15.
     */
    public static final int[] ATTRS_0101000E_TO_7F04034E = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        2130968677,
        2130968678,
        2130968679,
        2130968680,
        2130968681,
        2130968682,
        2130968683,
        2130968684,
        2130968685,
        2130968686,
        2130968687,
        2130968844,
        2130968845,
        2130968846,
        2130968847,
        2130968848,
        2130968849,
        2130968910,
        2130968911,
        2130968912,
        2130968913,
        2130968914,
        2130968915,
        2130968920,
        2130968921,
        2130968922,
        2130968923,
        2130968924,
        2130968925,
        2130968926,
        2130968930,
        2130969002,
        2130969003,
        2130969004,
        2130969005,
        2130969010,
        2130969011,
        2130969012,
        2130969013,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969305,
        2130969306,
        2130969307,
        2130969317,
        2130969318,
        2130969319,
        2130969365,
        2130969368,
        2130969397,
        2130969398,
        2130969399,
        2130969400,
        2130969401,
        2130969420,
        2130969421,
        2130969422
    };

    /**
     * Three ids: 16842804, then the consecutive pair 2130968916 and 2130968917. Its constants name
     * positions 0 to 2.
     */
    public static final int[] ATTRS_01010034_TO_7F040155 = {
        16842804,
        2130968916,
        2130968917
    };
}
