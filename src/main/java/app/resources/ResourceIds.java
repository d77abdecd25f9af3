/*
 * Holds integer id tables, one public int array per set, named ATTRS_1 through ATTRS_128, together
 * with int constants that name slots inside some of those arrays. Code reads an entry by pairing
 * an array with a constant carrying the same array number, as in ATTRS_26[ATTRS_26_INDEX_30], and
 * each such constant is below the length of its array. There are no methods and no call order: the
 * arrays are created once when the class initializes and are shared by every reader. The index
 * constants are compile-time constants that the compiler copies into the code using them.
 * Reordering, inserting or removing array entries therefore shifts the slots these constants name,
 * and callers compiled against the old numbers keep them until recompiled.
 */
package app.resources;

/**
 * Attribute resource id sets. Each ATTRS_n_INDEX_m constant holds position m within the array ATTRS_n.
 */
public final class ResourceIds
{
	/**
	 * ATTRS_26_INDEX_30 reads ATTRS_26[30], which is 2130903224, while ATTRS_118_INDEX_30 reads
	 * ATTRS_118[30], which is 2130903448; the same number 30 lands on different ids because a
	 * constant applies only to the array named in it. Constants sharing a block point into
	 * different arrays, so only the array number in a name ties a constant to its table.
	 */
	public static final int ATTRS_26_INDEX_30 = 30;
	/**
	 * ATTRS_68 has 21 entries, positions 0 to 20, and ATTRS_68_INDEX_11 yields ATTRS_68[11] =
	 * 2130903572. Removing an entry before position 11 would leave this constant and the ones
	 * after it pointing one slot too far.
	 */
	public static final int ATTRS_68_INDEX_11 = 11;
	/**
	 * ATTRS_79 holds a single id, 2130903803, so 0 is its only valid position; any larger index
	 * throws ArrayIndexOutOfBoundsException at the read.
	 */
	public static final int ATTRS_79_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_30 = 30;

	/**
	 * ATTRS_26 has 42 entries and ATTRS_118 has 63, so position 31 is in bounds for both:
	 * ATTRS_26[31] is 2130903225 and ATTRS_118[31] is 2130903449.
	 */
	public static final int ATTRS_26_INDEX_31 = 31;
	public static final int ATTRS_68_INDEX_12 = 12;
	public static final int ATTRS_118_INDEX_31 = 31;

	public static final int ATTRS_26_INDEX_32 = 32;
	public static final int ATTRS_68_INDEX_13 = 13;
	public static final int ATTRS_118_INDEX_32 = 32;

	public static final int ATTRS_26_INDEX_33 = 33;
	public static final int ATTRS_68_INDEX_14 = 14;
	public static final int ATTRS_118_INDEX_33 = 33;

	public static final int ATTRS_26_INDEX_34 = 34;
	public static final int ATTRS_68_INDEX_15 = 15;
	public static final int ATTRS_118_INDEX_34 = 34;

	public static final int ATTRS_26_INDEX_35 = 35;
	public static final int ATTRS_68_INDEX_16 = 16;
	public static final int ATTRS_118_INDEX_35 = 35;

	public static final int ATTRS_26_INDEX_36 = 36;
	/**
	 * ATTRS_68_INDEX_19 picks 2130904038, and ATTRS_68_INDEX_20 picks 2130904039, the last of the
	 * 21 entries; appending to ATTRS_68 leaves both valid, while inserting before them shifts
	 * both.
	 */
	public static final int ATTRS_68_INDEX_19 = 19;
	/**
	 * ATTRS_116 has 22 entries and ATTRS_116_INDEX_0 reads 16842901. Its named slots jump around
	 * (0 to 3, 5 to 10, 12, 17, 19), so the value of a constant, not its rank among the constants,
	 * gives the slot.
	 */
	public static final int ATTRS_116_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_36 = 36;

	/**
	 * ATTRS_23 has 13 entries; ATTRS_23_INDEX_0 reads 16843840, the smallest value in that array,
	 * and its named slots stop at 11, leaving ATTRS_23[12] (2130903954) without a constant.
	 */
	public static final int ATTRS_23_INDEX_0 = 0;
	public static final int ATTRS_26_INDEX_37 = 37;
	public static final int ATTRS_68_INDEX_20 = 20;
	public static final int ATTRS_116_INDEX_1 = 1;
	public static final int ATTRS_118_INDEX_37 = 37;

	public static final int ATTRS_23_INDEX_1 = 1;
	/**
	 * ATTRS_26_INDEX_39 gives ATTRS_26[39] = 2130903960; the ATTRS_26 constants step from 37 to
	 * 39, so slot 38 (2130903954) has no name and consecutive numbering cannot be assumed.
	 */
	public static final int ATTRS_26_INDEX_39 = 39;
	/**
	 * ATTRS_44_INDEX_0 reads 2130903116, which is also the sole entry of ATTRS_46; the two arrays
	 * are distinct objects, so a write into one is not seen through the other.
	 */
	public static final int ATTRS_44_INDEX_0 = 0;
	public static final int ATTRS_116_INDEX_2 = 2;
	public static final int ATTRS_118_INDEX_38 = 38;

	public static final int ATTRS_23_INDEX_2 = 2;
	public static final int ATTRS_26_INDEX_40 = 40;
	public static final int ATTRS_44_INDEX_1 = 1;
	/**
	 * ATTRS_69 holds three ids, each named by ATTRS_69_INDEX_0 to ATTRS_69_INDEX_2; its ids at
	 * slots 1 and 2, 2130903949 and 2130903967, sit at slots 4 and 6 of ATTRS_27.
	 */
	public static final int ATTRS_69_INDEX_0 = 0;
	public static final int ATTRS_116_INDEX_3 = 3;
	public static final int ATTRS_118_INDEX_39 = 39;

	public static final int ATTRS_23_INDEX_3 = 3;
	public static final int ATTRS_26_INDEX_41 = 41;
	public static final int ATTRS_69_INDEX_1 = 1;
	/**
	 * ATTRS_116_INDEX_5 gives 16842906; ATTRS_116[4], 16842905, has no constant, so the step from
	 * INDEX_3 to INDEX_5 is a real gap in the named slots rather than a miscount.
	 */
	public static final int ATTRS_116_INDEX_5 = 5;
	public static final int ATTRS_118_INDEX_40 = 40;

	public static final int ATTRS_23_INDEX_4 = 4;
	public static final int ATTRS_69_INDEX_2 = 2;
	public static final int ATTRS_116_INDEX_6 = 6;
	public static final int ATTRS_118_INDEX_41 = 41;

	public static final int ATTRS_23_INDEX_5 = 5;
	/**
	 * ATTRS_27 has seven entries and ATTRS_27_INDEX_0 through ATTRS_27_INDEX_6 cover every one, so
	 * inserting or removing an entry anywhere before the end changes what at least one of them
	 * reads.
	 */
	public static final int ATTRS_27_INDEX_0 = 0;
	public static final int ATTRS_46_INDEX_0 = 0;
	public static final int ATTRS_116_INDEX_7 = 7;
	public static final int ATTRS_118_INDEX_42 = 42;

	public static final int ATTRS_23_INDEX_6 = 6;
	public static final int ATTRS_27_INDEX_1 = 1;
	/**
	 * ATTRS_70 has ten entries; ATTRS_70_INDEX_1 gives 2130903327, while slot 0 (16843277) and
	 * slot 5 (2130903809) carry no constant.
	 */
	public static final int ATTRS_70_INDEX_1 = 1;
	public static final int ATTRS_116_INDEX_8 = 8;
	public static final int ATTRS_118_INDEX_43 = 43;

	public static final int ATTRS_23_INDEX_7 = 7;
	public static final int ATTRS_27_INDEX_2 = 2;
	/**
	 * ATTRS_47_INDEX_0 reads 2130903608 and ATTRS_47_INDEX_1 reads 2130903691, the two entries of
	 * ATTRS_47.
	 */
	public static final int ATTRS_47_INDEX_0 = 0;
	public static final int ATTRS_70_INDEX_2 = 2;
	public static final int ATTRS_116_INDEX_9 = 9;
	public static final int ATTRS_118_INDEX_44 = 44;

	public static final int ATTRS_23_INDEX_8 = 8;
	public static final int ATTRS_27_INDEX_3 = 3;
	public static final int ATTRS_47_INDEX_1 = 1;
	public static final int ATTRS_70_INDEX_3 = 3;
	public static final int ATTRS_116_INDEX_10 = 10;
	public static final int ATTRS_118_INDEX_45 = 45;

	public static final int ATTRS_23_INDEX_9 = 9;
	public static final int ATTRS_27_INDEX_4 = 4;
	public static final int ATTRS_70_INDEX_4 = 4;
	public static final int ATTRS_116_INDEX_12 = 12;
	public static final int ATTRS_118_INDEX_46 = 46;

	public static final int ATTRS_23_INDEX_10 = 10;
	public static final int ATTRS_27_INDEX_5 = 5;
	public static final int ATTRS_70_INDEX_6 = 6;
	/**
	 * ATTRS_95_INDEX_0 reads 2130903764, the only entry of ATTRS_95; the same id is ATTRS_30[1],
	 * so where a value sits depends on which array is indexed.
	 */
	public static final int ATTRS_95_INDEX_0 = 0;
	/**
	 * ATTRS_116_INDEX_17 reads 2130903535. That same id is ATTRS_17[15], not ATTRS_17[17], which
	 * shows an index constant is only meaningful together with the array named in it.
	 */
	public static final int ATTRS_116_INDEX_17 = 17;
	public static final int ATTRS_118_INDEX_47 = 47;

	public static final int ATTRS_23_INDEX_11 = 11;
	public static final int ATTRS_27_INDEX_6 = 6;
	public static final int ATTRS_70_INDEX_7 = 7;
	public static final int ATTRS_116_INDEX_19 = 19;
	public static final int ATTRS_118_INDEX_48 = 48;

	/**
	 * ATTRS_50 has three entries; ATTRS_50_INDEX_0 reads 16843017 and ATTRS_50_INDEX_2 reads
	 * 2130903545, its last.
	 */
	public static final int ATTRS_50_INDEX_0 = 0;
	public static final int ATTRS_70_INDEX_8 = 8;
	public static final int ATTRS_118_INDEX_49 = 49;

	public static final int ATTRS_50_INDEX_1 = 1;
	public static final int ATTRS_70_INDEX_9 = 9;
	/**
	 * ATTRS_117_INDEX_0 reads 2130904119, the only entry of ATTRS_117.
	 */
	public static final int ATTRS_117_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_50 = 50;

	/**
	 * ATTRS_29_INDEX_0 and ATTRS_29_INDEX_1 read 2130903215 and 2130903218, the two entries of
	 * ATTRS_29.
	 */
	public static final int ATTRS_29_INDEX_0 = 0;
	public static final int ATTRS_50_INDEX_2 = 2;
	public static final int ATTRS_118_INDEX_51 = 51;

	/**
	 * Slot 0 is the first entry of its array: ATTRS_26[0] is 16842804, ATTRS_71[0] is 16843191 and
	 * ATTRS_118[0] is 16842766.
	 */
	public static final int ATTRS_26_INDEX_0 = 0;
	public static final int ATTRS_29_INDEX_1 = 1;
	public static final int ATTRS_71_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_0 = 0;
	/**
	 * ATTRS_118_INDEX_52 reads 2130903853; the next ATTRS_118 constant is INDEX_55 (2130904024),
	 * and slots 53 and 54, holding 2130903951 and 2130903954, are not named.
	 */
	public static final int ATTRS_118_INDEX_52 = 52;

	public static final int ATTRS_26_INDEX_1 = 1;
	public static final int ATTRS_71_INDEX_1 = 1;
	/**
	 * ATTRS_100_INDEX_0 reads 2130903123, the only entry of ATTRS_100.
	 */
	public static final int ATTRS_100_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_1 = 1;
	public static final int ATTRS_118_INDEX_55 = 55;

	public static final int ATTRS_26_INDEX_2 = 2;
	/**
	 * ATTRS_30 has three entries, named by ATTRS_30_INDEX_0 to ATTRS_30_INDEX_2; ATTRS_30[0] is
	 * 2130903216.
	 */
	public static final int ATTRS_30_INDEX_0 = 0;
	public static final int ATTRS_71_INDEX_2 = 2;
	public static final int ATTRS_118_INDEX_2 = 2;
	public static final int ATTRS_118_INDEX_56 = 56;

	public static final int ATTRS_26_INDEX_3 = 3;
	public static final int ATTRS_30_INDEX_1 = 1;
	public static final int ATTRS_71_INDEX_3 = 3;
	public static final int ATTRS_118_INDEX_3 = 3;
	public static final int ATTRS_118_INDEX_57 = 57;

	public static final int ATTRS_26_INDEX_4 = 4;
	public static final int ATTRS_30_INDEX_2 = 2;
	public static final int ATTRS_71_INDEX_4 = 4;
	/**
	 * ATTRS_102 has ten entries, all named in these blocks. Its ids are not consecutive:
	 * 2130903286 does not occur, so ATTRS_102_INDEX_5 reads 2130903287, and a slot cannot be
	 * worked out as the id minus the first id.
	 */
	public static final int ATTRS_102_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_4 = 4;
	public static final int ATTRS_118_INDEX_58 = 58;

	public static final int ATTRS_26_INDEX_5 = 5;
	public static final int ATTRS_71_INDEX_5 = 5;
	public static final int ATTRS_102_INDEX_1 = 1;
	public static final int ATTRS_118_INDEX_5 = 5;
	public static final int ATTRS_118_INDEX_59 = 59;

	public static final int ATTRS_26_INDEX_6 = 6;
	/**
	 * ATTRS_31 has 17 entries and its constants 0 through 16 name each one; ATTRS_31_INDEX_0 reads
	 * 2130903230 and ATTRS_31_INDEX_16 reads 2130904154.
	 */
	public static final int ATTRS_31_INDEX_0 = 0;
	public static final int ATTRS_71_INDEX_6 = 6;
	public static final int ATTRS_102_INDEX_2 = 2;
	public static final int ATTRS_118_INDEX_6 = 6;
	public static final int ATTRS_118_INDEX_60 = 60;

	public static final int ATTRS_26_INDEX_7 = 7;
	public static final int ATTRS_31_INDEX_1 = 1;
	public static final int ATTRS_71_INDEX_7 = 7;
	public static final int ATTRS_102_INDEX_3 = 3;
	public static final int ATTRS_118_INDEX_7 = 7;
	public static final int ATTRS_118_INDEX_61 = 61;

	public static final int ATTRS_26_INDEX_8 = 8;
	public static final int ATTRS_31_INDEX_2 = 2;
	public static final int ATTRS_71_INDEX_8 = 8;
	public static final int ATTRS_102_INDEX_4 = 4;
	public static final int ATTRS_118_INDEX_8 = 8;
	/**
	 * ATTRS_118_INDEX_62 reads 2130904048, the last of the 63 entries of ATTRS_118, so it is the
	 * highest valid slot in that array.
	 */
	public static final int ATTRS_118_INDEX_62 = 62;

	public static final int ATTRS_26_INDEX_9 = 9;
	public static final int ATTRS_31_INDEX_3 = 3;
	public static final int ATTRS_71_INDEX_9 = 9;
	public static final int ATTRS_102_INDEX_5 = 5;
	/**
	 * ATTRS_118_INDEX_9 reads 2130903139, inside the consecutive run 2130903133 to 2130903143 that
	 * fills ATTRS_118 slots 3 to 13.
	 */
	public static final int ATTRS_118_INDEX_9 = 9;

	public static final int ATTRS_26_INDEX_10 = 10;
	public static final int ATTRS_31_INDEX_4 = 4;
	public static final int ATTRS_102_INDEX_6 = 6;
	public static final int ATTRS_118_INDEX_10 = 10;
	/**
	 * ATTRS_119 holds three ids, read by ATTRS_119_INDEX_0 (16842804) through ATTRS_119_INDEX_2
	 * (2130903442).
	 */
	public static final int ATTRS_119_INDEX_0 = 0;

	public static final int ATTRS_26_INDEX_11 = 11;
	public static final int ATTRS_31_INDEX_5 = 5;
	public static final int ATTRS_102_INDEX_7 = 7;
	public static final int ATTRS_118_INDEX_11 = 11;
	public static final int ATTRS_119_INDEX_1 = 1;

	public static final int ATTRS_26_INDEX_12 = 12;
	public static final int ATTRS_31_INDEX_6 = 6;
	/**
	 * ATTRS_73 and ATTRS_74 hold the same two ids in the same order, 2130903163 then 2130904214,
	 * so ATTRS_73_INDEX_0 and ATTRS_74_INDEX_0 read equal values from two separate arrays.
	 */
	public static final int ATTRS_73_INDEX_0 = 0;
	public static final int ATTRS_102_INDEX_8 = 8;
	public static final int ATTRS_118_INDEX_12 = 12;
	public static final int ATTRS_119_INDEX_2 = 2;

	public static final int ATTRS_26_INDEX_13 = 13;
	public static final int ATTRS_31_INDEX_7 = 7;
	public static final int ATTRS_73_INDEX_1 = 1;
	/**
	 * ATTRS_102_INDEX_9 reads 2130903291, the last of the ten entries of ATTRS_102.
	 */
	public static final int ATTRS_102_INDEX_9 = 9;
	public static final int ATTRS_118_INDEX_13 = 13;

	public static final int ATTRS_26_INDEX_14 = 14;
	public static final int ATTRS_31_INDEX_8 = 8;
	/**
	 * ATTRS_118_INDEX_14 reads 2130903292, where a new consecutive run begins that lasts through
	 * slot 19 (2130903297).
	 */
	public static final int ATTRS_118_INDEX_14 = 14;

	/**
	 * ATTRS_11 has eight entries, named by ATTRS_11_INDEX_0 to ATTRS_11_INDEX_7; ATTRS_11[0] is
	 * 16842964, the same id that starts ATTRS_68 and ATTRS_126.
	 */
	public static final int ATTRS_11_INDEX_0 = 0;
	public static final int ATTRS_26_INDEX_15 = 15;
	public static final int ATTRS_31_INDEX_9 = 9;
	public static final int ATTRS_74_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_15 = 15;

	public static final int ATTRS_11_INDEX_1 = 1;
	public static final int ATTRS_26_INDEX_16 = 16;
	public static final int ATTRS_31_INDEX_10 = 10;
	public static final int ATTRS_74_INDEX_1 = 1;
	public static final int ATTRS_118_INDEX_16 = 16;

	public static final int ATTRS_11_INDEX_2 = 2;
	public static final int ATTRS_26_INDEX_17 = 17;
	public static final int ATTRS_31_INDEX_11 = 11;
	/**
	 * ATTRS_67_INDEX_0 reads 16843296, the only entry of ATTRS_67; that id is also ATTRS_101[2].
	 */
	public static final int ATTRS_67_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_17 = 17;

	public static final int ATTRS_11_INDEX_3 = 3;
	public static final int ATTRS_26_INDEX_18 = 18;
	public static final int ATTRS_31_INDEX_12 = 12;
	/**
	 * ATTRS_75 holds 2130903951 and 2130903954; the same pair sits at slots 53 and 54 of ATTRS_118
	 * and at slots 37 and 38 of ATTRS_26.
	 */
	public static final int ATTRS_75_INDEX_0 = 0;
	/**
	 * ATTRS_106 has eight entries, all named by ATTRS_106_INDEX_0 to ATTRS_106_INDEX_7;
	 * ATTRS_106[0] is 16843039.
	 */
	public static final int ATTRS_106_INDEX_0 = 0;
	public static final int ATTRS_118_INDEX_18 = 18;

	public static final int ATTRS_11_INDEX_4 = 4;
	public static final int ATTRS_26_INDEX_19 = 19;
	public static final int ATTRS_31_INDEX_13 = 13;
	public static final int ATTRS_68_INDEX_0 = 0;
	public static final int ATTRS_75_INDEX_1 = 1;
	public static final int ATTRS_106_INDEX_1 = 1;
	public static final int ATTRS_118_INDEX_19 = 19;

	public static final int ATTRS_11_INDEX_5 = 5;
	public static final int ATTRS_26_INDEX_20 = 20;
	public static final int ATTRS_31_INDEX_14 = 14;
	public static final int ATTRS_68_INDEX_1 = 1;
	public static final int ATTRS_106_INDEX_2 = 2;
	public static final int ATTRS_118_INDEX_20 = 20;

	public static final int ATTRS_11_INDEX_6 = 6;
	public static final int ATTRS_26_INDEX_21 = 21;
	public static final int ATTRS_31_INDEX_15 = 15;
	public static final int ATTRS_68_INDEX_2 = 2;
	/**
	 * ATTRS_76 and ATTRS_77 differ only at slot 0 (16843958 versus 16842804); at slots 1 and 2
	 * both read 16844159 and 2130903690.
	 */
	public static final int ATTRS_76_INDEX_0 = 0;
	public static final int ATTRS_106_INDEX_3 = 3;
	public static final int ATTRS_118_INDEX_21 = 21;

	public static final int ATTRS_11_INDEX_7 = 7;
	public static final int ATTRS_26_INDEX_22 = 22;
	public static final int ATTRS_31_INDEX_16 = 16;
	public static final int ATTRS_68_INDEX_3 = 3;
	public static final int ATTRS_76_INDEX_1 = 1;
	public static final int ATTRS_106_INDEX_4 = 4;
	public static final int ATTRS_118_INDEX_22 = 22;

	public static final int ATTRS_26_INDEX_23 = 23;
	public static final int ATTRS_68_INDEX_4 = 4;
	public static final int ATTRS_76_INDEX_2 = 2;
	public static final int ATTRS_106_INDEX_5 = 5;
	public static final int ATTRS_118_INDEX_23 = 23;

	public static final int ATTRS_26_INDEX_24 = 24;
	/**
	 * ATTRS_32_INDEX_0 and ATTRS_32_INDEX_1 read 2130903629 and 2130903630, both entries of
	 * ATTRS_32.
	 */
	public static final int ATTRS_32_INDEX_0 = 0;
	public static final int ATTRS_68_INDEX_5 = 5;
	public static final int ATTRS_106_INDEX_6 = 6;
	public static final int ATTRS_118_INDEX_24 = 24;

	/**
	 * ATTRS_13 holds 2130903685 and 2130903686, with one constant for each slot.
	 */
	public static final int ATTRS_13_INDEX_0 = 0;
	public static final int ATTRS_26_INDEX_25 = 25;
	public static final int ATTRS_32_INDEX_1 = 1;
	public static final int ATTRS_68_INDEX_6 = 6;
	public static final int ATTRS_77_INDEX_0 = 0;
	public static final int ATTRS_106_INDEX_7 = 7;
	public static final int ATTRS_118_INDEX_25 = 25;

	public static final int ATTRS_13_INDEX_1 = 1;
	public static final int ATTRS_26_INDEX_26 = 26;
	public static final int ATTRS_68_INDEX_7 = 7;
	public static final int ATTRS_77_INDEX_1 = 1;
	public static final int ATTRS_118_INDEX_26 = 26;

	public static final int ATTRS_26_INDEX_27 = 27;
	public static final int ATTRS_68_INDEX_8 = 8;
	public static final int ATTRS_77_INDEX_2 = 2;
	public static final int ATTRS_118_INDEX_27 = 27;

	public static final int ATTRS_26_INDEX_28 = 28;
	public static final int ATTRS_68_INDEX_9 = 9;
	public static final int ATTRS_118_INDEX_28 = 28;

	/**
	 * ATTRS_26_INDEX_29 reads 2130903223, ATTRS_68_INDEX_10 reads 2130903570 and
	 * ATTRS_118_INDEX_29 reads 2130903447.
	 */
	public static final int ATTRS_26_INDEX_29 = 29;
	public static final int ATTRS_68_INDEX_10 = 10;
	public static final int ATTRS_118_INDEX_29 = 29;
	
	/**
	 * final fixes only the array reference: elements can still be assigned through it, and every
	 * reader sees such a write because each array is one shared object. ATTRS_1 holds 29 ids in
	 * ascending order, and no index constant points into it.
	 */
	public static final int[] ATTRS_1 = new int[] {
		2130903098,
		2130903105,
		2130903106,
		2130903264,
		2130903265,
		2130903266,
		2130903267,
		2130903268,
		2130903269,
		2130903324,
		2130903378,
		2130903379,
		2130903432,
		2130903553,
		2130903560,
		2130903566,
		2130903567,
		2130903570,
		2130903581,
		2130903599,
		2130903725,
		2130903804,
		2130903849,
		2130903856,
		2130903857,
		2130904042,
		2130904045,
		2130904143,
		2130904153
	};

	/**
	 * ATTRS_2 holds one id, 16842931, which also opens ATTRS_40 and ATTRS_62.
	 */
	public static final int[] ATTRS_2 = new int[] {
		16842931
	};

	/**
	 * ATTRS_3 holds 16843071, which is also the first entry of ATTRS_25.
	 */
	public static final int[] ATTRS_3 = new int[] {
		16843071
	};

	/**
	 * ATTRS_4 has length 0: a loop over it runs zero times, and reading any slot, even 0, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ATTRS_4 = new int[] {
	};

	/**
	 * ATTRS_5 shares five of its six ids with ATTRS_1, all but 2130903226, at different slots:
	 * 2130903553 is ATTRS_5[3] but ATTRS_1[13].
	 */
	public static final int[] ATTRS_5 = new int[] {
		2130903098,
		2130903105,
		2130903226,
		2130903553,
		2130904045,
		2130904153
	};

	public static final int[] ATTRS_6 = new int[] {
		2130903480,
		2130903587
	};

	/**
	 * The first id of ATTRS_7, 16842994, is also ATTRS_114[1] and ATTRS_128[1].
	 */
	public static final int[] ATTRS_7 = new int[] {
		16842994,
		2130903159,
		2130903160,
		2130903697,
		2130903698,
		2130903800,
		2130903963,
		2130903965
	};

	/**
	 * ATTRS_8 and ATTRS_109 hold the same six ids in the same order but are two arrays, so a
	 * reference comparison between them is false while Arrays.equals returns true.
	 */
	public static final int[] ATTRS_8 = new int[] {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};

	public static final int[] ATTRS_9 = new int[] {
		16842960,
		16843161
	};

	/**
	 * ATTRS_10 starts with 16843161, which is also ATTRS_9[1] and the sole entry of ATTRS_110.
	 */
	public static final int[] ATTRS_10 = new int[] {
		16843161,
		16843849,
		16843850,
		16843851
	};

	/**
	 * ATTRS_11[3], 2130903432, also appears as ATTRS_1[12], ATTRS_21[1] and ATTRS_68[9].
	 */
	public static final int[] ATTRS_11 = new int[] {
		16842964,
		16843919,
		16844096,
		2130903432,
		2130903481,
		2130903687,
		2130903688,
		2130904036
	};

	public static final int[] ATTRS_12 = new int[] {
		2130904030,
		2130904031,
		2130904033,
		2130904034
	};

	public static final int[] ATTRS_13 = new int[] {
		2130903685,
		2130903686
	};

	public static final int[] ATTRS_14 = new int[] {
		16843033,
		2130904021,
		2130904141,
		2130904142
	};

	public static final int[] ATTRS_15 = new int[] {
		16843074,
		2130904137,
		2130904138,
		2130904139
	};

	public static final int[] ATTRS_16 = new int[] {
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667
	};

	/**
	 * ATTRS_17 has 21 entries and only its first, 16842804, comes from the lower range; that same
	 * id starts ATTRS_16, ATTRS_26, ATTRS_77, ATTRS_119 and ATTRS_121.
	 */
	public static final int[] ATTRS_17 = new int[] {
		16842804,
		2130903092,
		2130903093,
		2130903094,
		2130903095,
		2130903096,
		2130903416,
		2130903417,
		2130903418,
		2130903419,
		2130903421,
		2130903422,
		2130903423,
		2130903424,
		2130903513,
		2130903535,
		2130903543,
		2130903621,
		2130903690,
		2130904093,
		2130904121
	};

	/**
	 * ATTRS_18 is the longest table here at 125 entries, positions 0 to 124; no index constant
	 * points into it, and its ids ascend from 16842839 to 2130904236.
	 */
	public static final int[] ATTRS_18 = new int[] {
		16842839,
		16842926,
		2130903040,
		2130903041,
		2130903042,
		2130903043,
		2130903044,
		2130903045,
		2130903046,
		2130903047,
		2130903048,
		2130903049,
		2130903050,
		2130903051,
		2130903052,
		2130903054,
		2130903055,
		2130903056,
		2130903057,
		2130903058,
		2130903059,
		2130903060,
		2130903061,
		2130903062,
		2130903063,
		2130903064,
		2130903065,
		2130903066,
		2130903067,
		2130903068,
		2130903069,
		2130903070,
		2130903074,
		2130903075,
		2130903076,
		2130903077,
		2130903078,
		2130903091,
		2130903128,
		2130903152,
		2130903153,
		2130903154,
		2130903155,
		2130903156,
		2130903161,
		2130903162,
		2130903182,
		2130903191,
		2130903234,
		2130903235,
		2130903236,
		2130903237,
		2130903238,
		2130903239,
		2130903240,
		2130903247,
		2130903248,
		2130903254,
		2130903279,
		2130903375,
		2130903376,
		2130903377,
		2130903380,
		2130903382,
		2130903426,
		2130903427,
		2130903429,
		2130903430,
		2130903431,
		2130903566,
		2130903579,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903699,
		2130903700,
		2130903701,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903827,
		2130903828,
		2130903829,
		2130903848,
		2130903850,
		2130903866,
		2130903868,
		2130903869,
		2130903870,
		2130903945,
		2130903946,
		2130903947,
		2130903948,
		2130903997,
		2130903998,
		2130904060,
		2130904104,
		2130904106,
		2130904107,
		2130904108,
		2130904110,
		2130904111,
		2130904112,
		2130904113,
		2130904116,
		2130904117,
		2130904155,
		2130904156,
		2130904157,
		2130904158,
		2130904218,
		2130904227,
		2130904228,
		2130904229,
		2130904230,
		2130904231,
		2130904232,
		2130904233,
		2130904234,
		2130904235,
		2130904236
	};

	public static final int[] ATTRS_19 = new int[] {
		2130903099,
		2130903109,
		2130903111,
		2130903568,
		2130903772,
		2130903810,
		2130904217
	};

	public static final int[] ATTRS_20 = new int[] {
		16843065,
		2130903558,
		2130903582,
		2130903781,
		2130903956,
		2130903958,
		2130904195,
		2130904198,
		2130904200
	};

	/**
	 * ATTRS_21 has eleven ids, and its last three, 2130903821, 2130903823 and 2130903824, make up
	 * the whole of ATTRS_54, so ATTRS_21[8 + k] equals ATTRS_54[k] for k from 0 to 2.
	 */
	public static final int[] ATTRS_21 = new int[] {
		2130903107,
		2130903432,
		2130903492,
		2130903493,
		2130903494,
		2130903495,
		2130903496,
		2130903561,
		2130903821,
		2130903823,
		2130903824
	};

	public static final int[] ATTRS_22 = new int[] {
		2130903107,
		2130903432,
		2130903591,
		2130903594,
		2130903596,
		2130903597,
		2130903600,
		2130903612,
		2130903613,
		2130903614,
		2130903620,
		2130903779
	};

	public static final int[] ATTRS_23 = new int[] {
		16843840,
		2130903107,
		2130903118,
		2130903119,
		2130903120,
		2130903121,
		2130903122,
		2130903124,
		2130903125,
		2130903126,
		2130903548,
		2130903951,
		2130903954
	};

	public static final int[] ATTRS_24 = new int[] {
		2130903079
	};

	public static final int[] ATTRS_25 = new int[] {
		16843071,
		16843072,
		2130903165,
		2130903166,
		2130903167,
		2130903169,
		2130903170,
		2130903171,
		2130903270,
		2130903271,
		2130903273,
		2130903274,
		2130903276
	};

	/**
	 * ATTRS_26 has 42 entries: seven lower-range ids at slots 0 to 6, then higher ids from slot 7
	 * (2130903185) to slot 41 (2130904122).
	 */
	public static final int[] ATTRS_26 = new int[] {
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130903185,
		2130903186,
		2130903189,
		2130903190,
		2130903192,
		2130903193,
		2130903194,
		2130903196,
		2130903197,
		2130903198,
		2130903199,
		2130903200,
		2130903201,
		2130903202,
		2130903207,
		2130903208,
		2130903209,
		2130903211,
		2130903219,
		2130903220,
		2130903221,
		2130903222,
		2130903223,
		2130903224,
		2130903225,
		2130903443,
		2130903559,
		2130903571,
		2130903575,
		2130903907,
		2130903951,
		2130903954,
		2130903960,
		2130904118,
		2130904122
	};

	public static final int[] ATTRS_27 = new int[] {
		2130903184,
		2130903203,
		2130903204,
		2130903205,
		2130903949,
		2130903966,
		2130903967
	};

	public static final int[] ATTRS_28 = new int[] {
		2130903583,
		2130903585,
		2130903586
	};

	public static final int[] ATTRS_29 = new int[] {
		2130903215,
		2130903218
	};

	public static final int[] ATTRS_30 = new int[] {
		2130903216,
		2130903764,
		2130903950
	};

	public static final int[] ATTRS_31 = new int[] {
		2130903230,
		2130903231,
		2130903277,
		2130903483,
		2130903484,
		2130903485,
		2130903486,
		2130903487,
		2130903488,
		2130903489,
		2130903775,
		2130903940,
		2130903942,
		2130904037,
		2130904143,
		2130904144,
		2130904154
	};

	public static final int[] ATTRS_32 = new int[] {
		2130903629,
		2130903630
	};

	public static final int[] ATTRS_33 = new int[] {
		16843173,
		16843551,
		2130903080
	};

	public static final int[] ATTRS_34 = new int[] {
		16843015,
		2130903157,
		2130903163,
		2130903164
	};

	/**
	 * ATTRS_35 (110 entries) and ATTRS_38 (112 entries) share most ids, but ATTRS_38 inserts
	 * 16843189 and 16843190 after slot 12, so 16843551 is ATTRS_35[13] yet ATTRS_38[15]; a slot
	 * number valid for one does not carry over to the other.
	 */
	public static final int[] ATTRS_35 = new int[] {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130903083,
		2130903113,
		2130903114,
		2130903115,
		2130903181,
		2130903259,
		2130903260,
		2130903415,
		2130903515,
		2130903516,
		2130903517,
		2130903518,
		2130903519,
		2130903520,
		2130903521,
		2130903522,
		2130903523,
		2130903524,
		2130903525,
		2130903526,
		2130903527,
		2130903529,
		2130903530,
		2130903531,
		2130903532,
		2130903533,
		2130903631,
		2130903632,
		2130903633,
		2130903634,
		2130903635,
		2130903636,
		2130903637,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903646,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903654,
		2130903655,
		2130903656,
		2130903657,
		2130903658,
		2130903659,
		2130903660,
		2130903661,
		2130903662,
		2130903663,
		2130903664,
		2130903665,
		2130903666,
		2130903667,
		2130903668,
		2130903669,
		2130903670,
		2130903671,
		2130903672,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903794,
		2130903795,
		2130903835,
		2130903842,
		2130904204,
		2130904206,
		2130904219
	};

	/**
	 * ATTRS_36 has 91 entries; like ATTRS_35 and ATTRS_38 it carries the run from 2130903631 to
	 * 2130903681, and in all three that run skips 2130903673.
	 */
	public static final int[] ATTRS_36 = new int[] {
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843840,
		2130903113,
		2130903114,
		2130903115,
		2130903181,
		2130903256,
		2130903259,
		2130903260,
		2130903515,
		2130903516,
		2130903517,
		2130903518,
		2130903519,
		2130903520,
		2130903521,
		2130903522,
		2130903523,
		2130903524,
		2130903525,
		2130903526,
		2130903527,
		2130903529,
		2130903530,
		2130903531,
		2130903532,
		2130903533,
		2130903623,
		2130903631,
		2130903632,
		2130903633,
		2130903634,
		2130903635,
		2130903636,
		2130903637,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903646,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903654,
		2130903655,
		2130903656,
		2130903657,
		2130903658,
		2130903659,
		2130903660,
		2130903661,
		2130903662,
		2130903663,
		2130903664,
		2130903665,
		2130903666,
		2130903667,
		2130903668,
		2130903669,
		2130903670,
		2130903671,
		2130903672,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903684
	};

	public static final int[] ATTRS_37 = new int[] {
		2130903262,
		2130903846
	};

	/**
	 * ATTRS_38 ends at 2130904206, while ATTRS_35 ends with 2130904219, so their last slots, 111
	 * and 109, hold different ids.
	 */
	public static final int[] ATTRS_38 = new int[] {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843189,
		16843190,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130903083,
		2130903113,
		2130903114,
		2130903115,
		2130903181,
		2130903259,
		2130903260,
		2130903336,
		2130903415,
		2130903515,
		2130903516,
		2130903517,
		2130903518,
		2130903519,
		2130903520,
		2130903521,
		2130903522,
		2130903523,
		2130903524,
		2130903525,
		2130903526,
		2130903527,
		2130903529,
		2130903530,
		2130903531,
		2130903532,
		2130903533,
		2130903631,
		2130903632,
		2130903633,
		2130903634,
		2130903635,
		2130903636,
		2130903637,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903646,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903654,
		2130903655,
		2130903656,
		2130903657,
		2130903658,
		2130903659,
		2130903660,
		2130903661,
		2130903662,
		2130903663,
		2130903664,
		2130903665,
		2130903666,
		2130903667,
		2130903668,
		2130903669,
		2130903670,
		2130903671,
		2130903672,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903794,
		2130903795,
		2130903835,
		2130903842,
		2130904204,
		2130904206
	};

	public static final int[] ATTRS_39 = new int[] {
		2130903617,
		2130904035
	};

	public static final int[] ATTRS_40 = new int[] {
		16842931,
		2130903626,
		2130903627,
		2130903628,
		2130903673,
		2130903682,
		2130903683
	};

	public static final int[] ATTRS_41 = new int[] {
		2130903090,
		2130903318,
		2130903319,
		2130903320,
		2130903321,
		2130903322,
		2130903323,
		2130903325,
		2130903326
	};

	public static final int[] ATTRS_42 = new int[] {
		2130903088,
		2130903089,
		2130903112,
		2130903233,
		2130903420,
		2130903547,
		2130903996,
		2130904125
	};

	public static final int[] ATTRS_43 = new int[] {
		2130903229,
		2130903432,
		2130903490,
		2130903559,
		2130903960,
		2130903964
	};

	public static final int[] ATTRS_44 = new int[] {
		2130903116,
		2130903117
	};

	/**
	 * ATTRS_45 has 26 entries and no index constants; its 2130903951 and 2130903954 sit at slots
	 * 22 and 23.
	 */
	public static final int[] ATTRS_45 = new int[] {
		16842766,
		2130903107,
		2130903108,
		2130903127,
		2130903432,
		2130903443,
		2130903497,
		2130903498,
		2130903499,
		2130903500,
		2130903501,
		2130903502,
		2130903503,
		2130903504,
		2130903505,
		2130903506,
		2130903507,
		2130903559,
		2130903569,
		2130903774,
		2130903855,
		2130903907,
		2130903951,
		2130903954,
		2130903960,
		2130904213
	};

	public static final int[] ATTRS_46 = new int[] {
		2130903116
	};

	public static final int[] ATTRS_47 = new int[] {
		2130903608,
		2130903691
	};

	/**
	 * ATTRS_48 is six consecutive ids, so slot k holds 2130903536 + k for k from 0 to 5.
	 */
	public static final int[] ATTRS_48 = new int[] {
		2130903536,
		2130903537,
		2130903538,
		2130903539,
		2130903540,
		2130903541
	};

	/**
	 * ATTRS_49 starts with five lower-range ids, 16844082 to 16844144, before 2130903534 at slot
	 * 5.
	 */
	public static final int[] ATTRS_49 = new int[] {
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130903534,
		2130903542,
		2130903543,
		2130903544,
		2130904211
	};

	public static final int[] ATTRS_50 = new int[] {
		16843017,
		16843264,
		2130903545
	};

	/**
	 * ATTRS_51 holds only lower-range ids, twelve of them, from 16843165 to 16844051.
	 */
	public static final int[] ATTRS_51 = new int[] {
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051
	};

	public static final int[] ATTRS_52 = new int[] {
		16843173,
		16844052
	};

	public static final int[] ATTRS_53 = new int[] {
		2130903082,
		2130903144,
		2130903278,
		2130903315,
		2130903819,
		2130903908,
		2130903909,
		2130903910,
		2130904221
	};

	public static final int[] ATTRS_54 = new int[] {
		2130903821,
		2130903823,
		2130903824
	};

	/**
	 * ATTRS_55 has 18 entries; its slots 1 to 11 hold the same ids as ATTRS_122 slots 0 to 10, so
	 * ATTRS_55[k + 1] equals ATTRS_122[k], for example ATTRS_55[10] and ATTRS_122[9] are both
	 * 16843770.
	 */
	public static final int[] ATTRS_55 = new int[] {
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903317,
		2130903546,
		2130903794,
		2130903796,
		2130904204,
		2130904206
	};

	/**
	 * ATTRS_56 and ATTRS_58 each have 20 entries and agree on slots 0 to 15, but their tails are
	 * offset by one: ATTRS_56 ends 2130904223 to 2130904226 and ATTRS_58 ends 2130904222 to
	 * 2130904225, so 2130904223 is ATTRS_56[16] but ATTRS_58[17].
	 */
	public static final int[] ATTRS_56 = new int[] {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903317,
		2130903546,
		2130903794,
		2130903796,
		2130904204,
		2130904206,
		2130904223,
		2130904224,
		2130904225,
		2130904226
	};

	public static final int[] ATTRS_57 = new int[] {
		2130903317,
		2130903415,
		2130903546,
		2130903615,
		2130903796,
		2130903835,
		2130903837,
		2130903838,
		2130903839,
		2130903840,
		2130903968,
		2130904204
	};

	public static final int[] ATTRS_58 = new int[] {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903317,
		2130903546,
		2130903794,
		2130903796,
		2130904204,
		2130904206,
		2130904222,
		2130904223,
		2130904224,
		2130904225
	};

	public static final int[] ATTRS_59 = new int[] {
		2130903546,
		2130903796,
		2130903797,
		2130903798,
		2130903812,
		2130903814,
		2130903815,
		2130904208,
		2130904209,
		2130904210
	};

	/**
	 * ATTRS_60 has 68 entries, and within the run from 2130903631 it skips both 2130903662 and
	 * 2130903673.
	 */
	public static final int[] ATTRS_60 = new int[] {
		16842948,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843701,
		16843702,
		2130903113,
		2130903114,
		2130903115,
		2130903181,
		2130903259,
		2130903260,
		2130903631,
		2130903632,
		2130903633,
		2130903634,
		2130903635,
		2130903636,
		2130903637,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903646,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903654,
		2130903655,
		2130903656,
		2130903657,
		2130903658,
		2130903659,
		2130903660,
		2130903661,
		2130903663,
		2130903664,
		2130903665,
		2130903666,
		2130903667,
		2130903668,
		2130903669,
		2130903670,
		2130903671,
		2130903672,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903773,
		2130903777,
		2130903780,
		2130903784
	};

	public static final int[] ATTRS_61 = new int[] {
		16842927,
		16842948,
		16843046,
		16843047,
		16843048,
		2130903379,
		2130903381,
		2130903778,
		2130903959
	};

	public static final int[] ATTRS_62 = new int[] {
		16842931,
		16842996,
		16842997,
		16843137
	};

	public static final int[] ATTRS_63 = new int[] {
		2130903580,
		2130903584
	};

	public static final int[] ATTRS_64 = new int[] {
		16843436,
		16843437
	};

	public static final int[] ATTRS_65 = new int[] {
		2130903100,
		2130903101,
		2130903102,
		2130903103
	};

	/**
	 * ATTRS_66 is five consecutive ids, so slot k holds 2130903741 + k for k from 0 to 4.
	 */
	public static final int[] ATTRS_66 = new int[] {
		2130903741,
		2130903742,
		2130903743,
		2130903744,
		2130903745
	};

	public static final int[] ATTRS_67 = new int[] {
		16843296
	};

	/**
	 * ATTRS_68 slots 1 to 4 hold 16843191 to 16843194, the same four ids as ATTRS_71 slots 0 to 3,
	 * so ATTRS_68_INDEX_1 and ATTRS_71_INDEX_0 read the same id from different arrays.
	 */
	public static final int[] ATTRS_68 = new int[] {
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130903107,
		2130903108,
		2130903286,
		2130903432,
		2130903570,
		2130903572,
		2130903573,
		2130903574,
		2130903576,
		2130903577,
		2130903907,
		2130903951,
		2130903954,
		2130904038,
		2130904039
	};

	public static final int[] ATTRS_69 = new int[] {
		2130903183,
		2130903949,
		2130903967
	};

	/**
	 * ATTRS_70 ends with 2130904237, 2130904238 and 2130904239 at slots 7 to 9, which
	 * ATTRS_70_INDEX_7 to ATTRS_70_INDEX_9 read.
	 */
	public static final int[] ATTRS_70 = new int[] {
		16843277,
		2130903327,
		2130903328,
		2130903329,
		2130903330,
		2130903809,
		2130903867,
		2130904237,
		2130904238,
		2130904239
	};

	/**
	 * ATTRS_71 ends with 2130903614 at slot 9, the id that is also ATTRS_89[19].
	 */
	public static final int[] ATTRS_71 = new int[] {
		16843191,
		16843192,
		16843193,
		16843194,
		2130903592,
		2130903601,
		2130903602,
		2130903609,
		2130903610,
		2130903614
	};

	public static final int[] ATTRS_72 = new int[] {
		16843237,
		2130903168,
		2130903185,
		2130903187,
		2130903188,
		2130903189,
		2130903907,
		2130903951,
		2130903954,
		2130904032,
		2130904038,
		2130904039
	};

	public static final int[] ATTRS_73 = new int[] {
		2130903163,
		2130904214
	};

	public static final int[] ATTRS_74 = new int[] {
		2130903163,
		2130904214
	};

	public static final int[] ATTRS_75 = new int[] {
		2130903951,
		2130903954
	};

	public static final int[] ATTRS_76 = new int[] {
		16843958,
		16844159,
		2130903690
	};

	public static final int[] ATTRS_77 = new int[] {
		16842804,
		16844159,
		2130903690
	};

	public static final int[] ATTRS_78 = new int[] {
		2130903217,
		2130903616
	};

	public static final int[] ATTRS_79 = new int[] {
		2130903803
	};

	public static final int[] ATTRS_80 = new int[] {
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232
	};

	/**
	 * ATTRS_81 has 23 entries: 13 lower-range ids at slots 0 to 12, then ten higher ones at slots
	 * 13 to 22.
	 */
	public static final int[] ATTRS_81 = new int[] {
		16842754,
		16842766,
		16842960,
		16843014,
		16843156,
		16843230,
		16843231,
		16843233,
		16843234,
		16843235,
		16843236,
		16843237,
		16843375,
		2130903053,
		2130903071,
		2130903073,
		2130903081,
		2130903263,
		2130903576,
		2130903577,
		2130903811,
		2130903957,
		2130904160
	};

	public static final int[] ATTRS_82 = new int[] {
		16842926,
		16843052,
		16843053,
		16843054,
		16843055,
		16843056,
		16843057,
		2130903854,
		2130904040
	};

	public static final int[] ATTRS_83 = new int[] {
		2130903785,
		2130903786,
		2130903787,
		2130903788,
		2130903789,
		2130903790
	};

	public static final int[] ATTRS_84 = new int[] {
		2130903083,
		2130903415,
		2130903793,
		2130903795,
		2130903835,
		2130904204
	};

	public static final int[] ATTRS_85 = new int[] {
		2130903813,
		2130903816
	};

	public static final int[] ATTRS_86 = new int[] {
		2130903086,
		2130903316,
		2130903623,
		2130903791,
		2130903794,
		2130903961
	};

	public static final int[] ATTRS_87 = new int[] {
		2130903331,
		2130903624
	};

	public static final int[] ATTRS_88 = new int[] {
		2130904090,
		2130904091,
		2130904092
	};

	public static final int[] ATTRS_89 = new int[] {
		16842964,
		16842973,
		16843039,
		2130903432,
		2130903552,
		2130903591,
		2130903593,
		2130903595,
		2130903596,
		2130903597,
		2130903598,
		2130903601,
		2130903602,
		2130903603,
		2130903604,
		2130903605,
		2130903606,
		2130903607,
		2130903611,
		2130903614,
		2130903779,
		2130903951,
		2130903954
	};

	public static final int[] ATTRS_90 = new int[] {
		2130903214,
		2130904089
	};

	public static final int[] ATTRS_91 = new int[] {
		2130903412,
		2130903413,
		2130903414,
		2130903689,
		2130903769,
		2130903776,
		2130903799,
		2130903808,
		2130903817,
		2130904161,
		2130904162,
		2130904163
	};

	public static final int[] ATTRS_92 = new int[] {
		16843126,
		16843465,
		2130903818
	};

	public static final int[] ATTRS_93 = new int[] {
		2130904029
	};

	public static final int[] ATTRS_94 = new int[] {
		16842972,
		16843551,
		2130903662,
		2130903794,
		2130904219
	};

	public static final int[] ATTRS_95 = new int[] {
		2130903764
	};

	public static final int[] ATTRS_96 = new int[] {
		2130903782,
		2130904216
	};

	public static final int[] ATTRS_97 = new int[] {
		2130903820,
		2130903826
	};

	public static final int[] ATTRS_98 = new int[] {
		16842948,
		16842987,
		16842993,
		2130903508,
		2130903509,
		2130903510,
		2130903511,
		2130903512,
		2130903625,
		2130903906,
		2130903995,
		2130904022
	};

	public static final int[] ATTRS_99 = new int[] {
		2130903588
	};

	public static final int[] ATTRS_100 = new int[] {
		2130903123
	};

	public static final int[] ATTRS_101 = new int[] {
		16842970,
		16843039,
		16843296,
		16843364,
		2130903219,
		2130903255,
		2130903332,
		2130903549,
		2130903578,
		2130903622,
		2130903864,
		2130903865,
		2130903943,
		2130903944,
		2130904041,
		2130904049,
		2130904220
	};

	public static final int[] ATTRS_102 = new int[] {
		2130903281,
		2130903282,
		2130903283,
		2130903284,
		2130903285,
		2130903287,
		2130903288,
		2130903289,
		2130903290,
		2130903291
	};

	/**
	 * ATTRS_103 starts with the seven consecutive ids 2130903270 to 2130903276; ATTRS_25 holds
	 * five of them, all but 2130903272 and 2130903275.
	 */
	public static final int[] ATTRS_103 = new int[] {
		2130903270,
		2130903271,
		2130903272,
		2130903273,
		2130903274,
		2130903275,
		2130903276,
		2130903951,
		2130903954,
		2130904038,
		2130904039
	};

	public static final int[] ATTRS_104 = new int[] {
		16842766,
		16842788,
		16842927,
		16843078,
		16843486,
		16843487,
		2130903550,
		2130903551,
		2130903618,
		2130903619,
		2130903969,
		2130903970,
		2130903971,
		2130903972,
		2130903973,
		2130903974,
		2130903975,
		2130903976,
		2130903977,
		2130903978,
		2130903979,
		2130903980,
		2130903981,
		2130903982,
		2130903983,
		2130903984,
		2130903985,
		2130903986,
		2130903987,
		2130903988,
		2130903989,
		2130903990,
		2130904126,
		2130904127,
		2130904128,
		2130904129,
		2130904130,
		2130904134,
		2130904135,
		2130904136,
		2130904140,
		2130904195,
		2130904196,
		2130904197,
		2130904199
	};

	public static final int[] ATTRS_105 = new int[] {
		2130903992,
		2130903993,
		2130903994
	};

	public static final int[] ATTRS_106 = new int[] {
		16843039,
		2130903072,
		2130903084,
		2130903104,
		2130903107,
		2130903108,
		2130903432,
		2130903770
	};

	/**
	 * ATTRS_107 has 29 entries: seven lower-range ids, 2130903849 at slot 7, then the consecutive
	 * run 2130904000 to 2130904020 at slots 8 to 28.
	 */
	public static final int[] ATTRS_107 = new int[] {
		16842927,
		16842930,
		16843071,
		16843072,
		16843126,
		16843131,
		16843362,
		2130903849,
		2130904000,
		2130904001,
		2130904002,
		2130904003,
		2130904004,
		2130904005,
		2130904006,
		2130904007,
		2130904008,
		2130904009,
		2130904010,
		2130904011,
		2130904012,
		2130904013,
		2130904014,
		2130904015,
		2130904016,
		2130904017,
		2130904018,
		2130904019,
		2130904020
	};

	public static final int[] ATTRS_108 = new int[] {
		16842960,
		2130903261
	};

	public static final int[] ATTRS_109 = new int[] {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};

	public static final int[] ATTRS_110 = new int[] {
		16843161
	};

	public static final int[] ATTRS_111 = new int[] {
		2130903333
	};

	public static final int[] ATTRS_112 = new int[] {
		16843044,
		16843045,
		16843074,
		2130903962,
		2130903999,
		2130904058,
		2130904059,
		2130904061,
		2130904131,
		2130904132,
		2130904133,
		2130904194,
		2130904201,
		2130904202
	};

	/**
	 * ATTRS_113 holds only 2130904214, which is slot 1 of both ATTRS_73 and ATTRS_74.
	 */
	public static final int[] ATTRS_113 = new int[] {
		2130904214
	};

	public static final int[] ATTRS_114 = new int[] {
		16842754,
		16842994,
		16843087
	};

	/**
	 * ATTRS_115 has 26 entries covering 2130904062 to 2130904088 except 2130904085, so 2130904086
	 * is at slot 23, not 24.
	 */
	public static final int[] ATTRS_115 = new int[] {
		2130904062,
		2130904063,
		2130904064,
		2130904065,
		2130904066,
		2130904067,
		2130904068,
		2130904069,
		2130904070,
		2130904071,
		2130904072,
		2130904073,
		2130904074,
		2130904075,
		2130904076,
		2130904077,
		2130904078,
		2130904079,
		2130904080,
		2130904081,
		2130904082,
		2130904083,
		2130904084,
		2130904086,
		2130904087,
		2130904088
	};

	/**
	 * ATTRS_116 has 22 entries: 17 lower-range ids at slots 0 to 16, then five higher ids at slots
	 * 17 to 21.
	 */
	public static final int[] ATTRS_116 = new int[] {
		16842901,
		16842902,
		16842903,
		16842904,
		16842905,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843660,
		16843692,
		16843869,
		16843958,
		16843959,
		16844165,
		2130903535,
		2130903543,
		2130904093,
		2130904121,
		2130904212
	};

	public static final int[] ATTRS_117 = new int[] {
		2130904119
	};

	/**
	 * ATTRS_118 has 63 entries, slots 0 to 62, and 61 of them are named by ATTRS_118_INDEX
	 * constants, more than for any other array here, so edits to this table shift the most
	 * constants.
	 */
	public static final int[] ATTRS_118 = new int[] {
		16842766,
		16842906,
		16843088,
		2130903133,
		2130903134,
		2130903135,
		2130903136,
		2130903137,
		2130903138,
		2130903139,
		2130903140,
		2130903141,
		2130903142,
		2130903143,
		2130903292,
		2130903293,
		2130903294,
		2130903295,
		2130903296,
		2130903297,
		2130903435,
		2130903436,
		2130903437,
		2130903438,
		2130903439,
		2130903440,
		2130903444,
		2130903445,
		2130903446,
		2130903447,
		2130903448,
		2130903449,
		2130903450,
		2130903482,
		2130903554,
		2130903555,
		2130903556,
		2130903557,
		2130903562,
		2130903563,
		2130903564,
		2130903565,
		2130903830,
		2130903831,
		2130903832,
		2130903833,
		2130903834,
		2130903843,
		2130903844,
		2130903845,
		2130903851,
		2130903852,
		2130903853,
		2130903951,
		2130903954,
		2130904024,
		2130904025,
		2130904026,
		2130904027,
		2130904028,
		2130904046,
		2130904047,
		2130904048
	};

	public static final int[] ATTRS_119 = new int[] {
		16842804,
		2130903441,
		2130903442
	};

	/**
	 * ATTRS_120 has 30 entries; its slots 5 to 10 hold 2130903264 to 2130903269, which are slots 3
	 * to 8 of ATTRS_1.
	 */
	public static final int[] ATTRS_120 = new int[] {
		16842927,
		16843072,
		2130903158,
		2130903227,
		2130903228,
		2130903264,
		2130903265,
		2130903266,
		2130903267,
		2130903268,
		2130903269,
		2130903725,
		2130903726,
		2130903771,
		2130903779,
		2130903801,
		2130903802,
		2130903849,
		2130904042,
		2130904043,
		2130904044,
		2130904143,
		2130904145,
		2130904146,
		2130904147,
		2130904148,
		2130904149,
		2130904150,
		2130904151,
		2130904152
	};

	public static final int[] ATTRS_121 = new int[] {
		16842804,
		16842965,
		16842998,
		16843071,
		16843072,
		16843087,
		2130903107
	};

	public static final int[] ATTRS_122 = new int[] {
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840
	};

	public static final int[] ATTRS_123 = new int[] {
		16842960,
		2130903097,
		2130903257,
		2130903258,
		2130903428,
		2130903624,
		2130903792,
		2130903835,
		2130904023,
		2130904203,
		2130904205
	};

	public static final int[] ATTRS_124 = new int[] {
		2130903261,
		2130903902,
		2130903903,
		2130903904,
		2130903905
	};

	/**
	 * ATTRS_125 has 31 entries: 28 lower-range ids at slots 0 to 27, then three higher ones.
	 */
	public static final int[] ATTRS_125 = new int[] {
		16842752,
		16842851,
		16842879,
		16842964,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842970,
		16842972,
		16842976,
		16843033,
		16843071,
		16843072,
		16843285,
		16843432,
		16843433,
		16843434,
		16843685,
		16843696,
		16843697,
		16843698,
		16843699,
		16843700,
		16843840,
		16843883,
		16843884,
		2130903822,
		2130903825,
		2130904123
	};

	/**
	 * ATTRS_126 holds the ids at ATTRS_68 slots 0, 6 and 7 (16842964, 2130903107, 2130903108), but
	 * ATTRS_68_INDEX_6 is out of range on ATTRS_126, whose slots stop at 2.
	 */
	public static final int[] ATTRS_126 = new int[] {
		16842964,
		2130903107,
		2130903108
	};

	/**
	 * ATTRS_127 holds the single id 16842948, which also opens ATTRS_35, ATTRS_36, ATTRS_38 and
	 * ATTRS_60.
	 */
	public static final int[] ATTRS_127 = new int[] {
		16842948
	};

	/**
	 * ATTRS_128 holds three ids; 16842960 at slot 0 also starts ATTRS_9, ATTRS_108 and ATTRS_123.
	 */
	public static final int[] ATTRS_128 = new int[] {
		16842960,
		16842994,
		16842995
	};
}
