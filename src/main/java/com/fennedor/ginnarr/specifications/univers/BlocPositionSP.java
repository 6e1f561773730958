/*
 * Enumerates the cells of a 20-row by 30-column grid, with one constant per row and column plus a
 * fallback NA constant, and gives each a numeric id numbered row by row from its coordinates.
 * getSpecification maps an id back to its constant by indexing all constants, and returns NA when
 * no constant matches. getSpecificationSuivante walks the constants in declaration order. The
 * successor of a cell is the next column, then the first column of the next row, then NA after the
 * last cell, then back to the first cell. getBaliseRef turns a cell's row and column into an
 * offset added to a base reference that the caller supplies. The static methods keep no state
 * between calls and rebuild their lookup collections on every call.
 */
package com.fennedor.ginnarr.specifications.univers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LES SPECIFICATIONS DE POSITIONS SP
 *
 */
public enum BlocPositionSP {
	/**
	 * The row-major order of these declarations matters: values() returns the constants in this
	 * order, which fixes the successor chain used by getSpecificationSuivante. Each constant's id
	 * is (row - 1) * 30 + column, so POS_1_30 is 30 and POS_2_1 is 31.
	 */
	POS_1_1(1, 1),
	POS_1_2(1, 2),
	POS_1_3(1, 3),
	POS_1_4(1, 4),
	POS_1_5(1, 5),
	POS_1_6(1, 6),
	POS_1_7(1, 7),
	POS_1_8(1, 8),
	POS_1_9(1, 9),
	POS_1_10(1, 10),
	POS_1_11(1, 11),
	POS_1_12(1, 12),
	POS_1_13(1, 13),
	POS_1_14(1, 14),
	POS_1_15(1, 15),
	POS_1_16(1, 16),
	POS_1_17(1, 17),
	POS_1_18(1, 18),
	POS_1_19(1, 19),
	POS_1_20(1, 20),
	POS_1_21(1, 21),
	POS_1_22(1, 22),
	POS_1_23(1, 23),
	POS_1_24(1, 24),
	POS_1_25(1, 25),
	POS_1_26(1, 26),
	POS_1_27(1, 27),
	POS_1_28(1, 28),
	POS_1_29(1, 29),
	POS_1_30(1, 30),
	POS_2_1(2, 1),
	POS_2_2(2, 2),
	POS_2_3(2, 3),
	POS_2_4(2, 4),
	POS_2_5(2, 5),
	POS_2_6(2, 6),
	POS_2_7(2, 7),
	POS_2_8(2, 8),
	POS_2_9(2, 9),
	POS_2_10(2, 10),
	POS_2_11(2, 11),
	POS_2_12(2, 12),
	POS_2_13(2, 13),
	POS_2_14(2, 14),
	POS_2_15(2, 15),
	POS_2_16(2, 16),
	POS_2_17(2, 17),
	POS_2_18(2, 18),
	POS_2_19(2, 19),
	POS_2_20(2, 20),
	POS_2_21(2, 21),
	POS_2_22(2, 22),
	POS_2_23(2, 23),
	POS_2_24(2, 24),
	POS_2_25(2, 25),
	POS_2_26(2, 26),
	POS_2_27(2, 27),
	POS_2_28(2, 28),
	POS_2_29(2, 29),
	POS_2_30(2, 30),
	POS_3_1(3, 1),
	POS_3_2(3, 2),
	POS_3_3(3, 3),
	POS_3_4(3, 4),
	POS_3_5(3, 5),
	POS_3_6(3, 6),
	POS_3_7(3, 7),
	POS_3_8(3, 8),
	POS_3_9(3, 9),
	POS_3_10(3, 10),
	POS_3_11(3, 11),
	POS_3_12(3, 12),
	POS_3_13(3, 13),
	POS_3_14(3, 14),
	POS_3_15(3, 15),
	POS_3_16(3, 16),
	POS_3_17(3, 17),
	POS_3_18(3, 18),
	POS_3_19(3, 19),
	POS_3_20(3, 20),
	POS_3_21(3, 21),
	POS_3_22(3, 22),
	POS_3_23(3, 23),
	POS_3_24(3, 24),
	POS_3_25(3, 25),
	POS_3_26(3, 26),
	POS_3_27(3, 27),
	POS_3_28(3, 28),
	POS_3_29(3, 29),
	POS_3_30(3, 30),
	POS_4_1(4, 1),
	POS_4_2(4, 2),
	POS_4_3(4, 3),
	POS_4_4(4, 4),
	POS_4_5(4, 5),
	POS_4_6(4, 6),
	POS_4_7(4, 7),
	POS_4_8(4, 8),
	POS_4_9(4, 9),
	POS_4_10(4, 10),
	POS_4_11(4, 11),
	POS_4_12(4, 12),
	POS_4_13(4, 13),
	POS_4_14(4, 14),
	POS_4_15(4, 15),
	POS_4_16(4, 16),
	POS_4_17(4, 17),
	POS_4_18(4, 18),
	POS_4_19(4, 19),
	POS_4_20(4, 20),
	POS_4_21(4, 21),
	POS_4_22(4, 22),
	POS_4_23(4, 23),
	POS_4_24(4, 24),
	POS_4_25(4, 25),
	POS_4_26(4, 26),
	POS_4_27(4, 27),
	POS_4_28(4, 28),
	POS_4_29(4, 29),
	POS_4_30(4, 30),
	POS_5_1(5, 1),
	POS_5_2(5, 2),
	POS_5_3(5, 3),
	POS_5_4(5, 4),
	POS_5_5(5, 5),
	POS_5_6(5, 6),
	POS_5_7(5, 7),
	POS_5_8(5, 8),
	POS_5_9(5, 9),
	POS_5_10(5, 10),
	POS_5_11(5, 11),
	POS_5_12(5, 12),
	POS_5_13(5, 13),
	POS_5_14(5, 14),
	POS_5_15(5, 15),
	POS_5_16(5, 16),
	POS_5_17(5, 17),
	POS_5_18(5, 18),
	POS_5_19(5, 19),
	POS_5_20(5, 20),
	POS_5_21(5, 21),
	POS_5_22(5, 22),
	POS_5_23(5, 23),
	POS_5_24(5, 24),
	POS_5_25(5, 25),
	POS_5_26(5, 26),
	POS_5_27(5, 27),
	POS_5_28(5, 28),
	POS_5_29(5, 29),
	POS_5_30(5, 30),
	POS_6_1(6, 1),
	POS_6_2(6, 2),
	POS_6_3(6, 3),
	POS_6_4(6, 4),
	POS_6_5(6, 5),
	POS_6_6(6, 6),
	POS_6_7(6, 7),
	POS_6_8(6, 8),
	POS_6_9(6, 9),
	POS_6_10(6, 10),
	POS_6_11(6, 11),
	POS_6_12(6, 12),
	POS_6_13(6, 13),
	POS_6_14(6, 14),
	POS_6_15(6, 15),
	POS_6_16(6, 16),
	POS_6_17(6, 17),
	POS_6_18(6, 18),
	POS_6_19(6, 19),
	POS_6_20(6, 20),
	POS_6_21(6, 21),
	POS_6_22(6, 22),
	POS_6_23(6, 23),
	POS_6_24(6, 24),
	POS_6_25(6, 25),
	POS_6_26(6, 26),
	POS_6_27(6, 27),
	POS_6_28(6, 28),
	POS_6_29(6, 29),
	POS_6_30(6, 30),
	POS_7_1(7, 1),
	POS_7_2(7, 2),
	POS_7_3(7, 3),
	POS_7_4(7, 4),
	POS_7_5(7, 5),
	POS_7_6(7, 6),
	POS_7_7(7, 7),
	POS_7_8(7, 8),
	POS_7_9(7, 9),
	POS_7_10(7, 10),
	POS_7_11(7, 11),
	POS_7_12(7, 12),
	POS_7_13(7, 13),
	POS_7_14(7, 14),
	POS_7_15(7, 15),
	POS_7_16(7, 16),
	POS_7_17(7, 17),
	POS_7_18(7, 18),
	POS_7_19(7, 19),
	POS_7_20(7, 20),
	POS_7_21(7, 21),
	POS_7_22(7, 22),
	POS_7_23(7, 23),
	POS_7_24(7, 24),
	POS_7_25(7, 25),
	POS_7_26(7, 26),
	POS_7_27(7, 27),
	POS_7_28(7, 28),
	POS_7_29(7, 29),
	POS_7_30(7, 30),
	POS_8_1(8, 1),
	POS_8_2(8, 2),
	POS_8_3(8, 3),
	POS_8_4(8, 4),
	POS_8_5(8, 5),
	POS_8_6(8, 6),
	POS_8_7(8, 7),
	POS_8_8(8, 8),
	POS_8_9(8, 9),
	POS_8_10(8, 10),
	POS_8_11(8, 11),
	POS_8_12(8, 12),
	POS_8_13(8, 13),
	POS_8_14(8, 14),
	POS_8_15(8, 15),
	POS_8_16(8, 16),
	POS_8_17(8, 17),
	POS_8_18(8, 18),
	POS_8_19(8, 19),
	POS_8_20(8, 20),
	POS_8_21(8, 21),
	POS_8_22(8, 22),
	POS_8_23(8, 23),
	POS_8_24(8, 24),
	POS_8_25(8, 25),
	POS_8_26(8, 26),
	POS_8_27(8, 27),
	POS_8_28(8, 28),
	POS_8_29(8, 29),
	POS_8_30(8, 30),
	POS_9_1(9, 1),
	POS_9_2(9, 2),
	POS_9_3(9, 3),
	POS_9_4(9, 4),
	POS_9_5(9, 5),
	POS_9_6(9, 6),
	POS_9_7(9, 7),
	POS_9_8(9, 8),
	POS_9_9(9, 9),
	POS_9_10(9, 10),
	POS_9_11(9, 11),
	POS_9_12(9, 12),
	POS_9_13(9, 13),
	POS_9_14(9, 14),
	POS_9_15(9, 15),
	POS_9_16(9, 16),
	POS_9_17(9, 17),
	POS_9_18(9, 18),
	POS_9_19(9, 19),
	POS_9_20(9, 20),
	POS_9_21(9, 21),
	POS_9_22(9, 22),
	POS_9_23(9, 23),
	POS_9_24(9, 24),
	POS_9_25(9, 25),
	POS_9_26(9, 26),
	POS_9_27(9, 27),
	POS_9_28(9, 28),
	POS_9_29(9, 29),
	POS_9_30(9, 30),
	POS_10_1(10, 1),
	POS_10_2(10, 2),
	POS_10_3(10, 3),
	POS_10_4(10, 4),
	POS_10_5(10, 5),
	POS_10_6(10, 6),
	POS_10_7(10, 7),
	POS_10_8(10, 8),
	POS_10_9(10, 9),
	POS_10_10(10, 10),
	POS_10_11(10, 11),
	POS_10_12(10, 12),
	POS_10_13(10, 13),
	POS_10_14(10, 14),
	POS_10_15(10, 15),
	POS_10_16(10, 16),
	POS_10_17(10, 17),
	POS_10_18(10, 18),
	POS_10_19(10, 19),
	POS_10_20(10, 20),
	POS_10_21(10, 21),
	POS_10_22(10, 22),
	POS_10_23(10, 23),
	POS_10_24(10, 24),
	POS_10_25(10, 25),
	POS_10_26(10, 26),
	POS_10_27(10, 27),
	POS_10_28(10, 28),
	POS_10_29(10, 29),
	POS_10_30(10, 30),
	POS_11_1(11, 1),
	POS_11_2(11, 2),
	POS_11_3(11, 3),
	POS_11_4(11, 4),
	POS_11_5(11, 5),
	POS_11_6(11, 6),
	POS_11_7(11, 7),
	POS_11_8(11, 8),
	POS_11_9(11, 9),
	POS_11_10(11, 10),
	POS_11_11(11, 11),
	POS_11_12(11, 12),
	POS_11_13(11, 13),
	POS_11_14(11, 14),
	POS_11_15(11, 15),
	POS_11_16(11, 16),
	POS_11_17(11, 17),
	POS_11_18(11, 18),
	POS_11_19(11, 19),
	POS_11_20(11, 20),
	POS_11_21(11, 21),
	POS_11_22(11, 22),
	POS_11_23(11, 23),
	POS_11_24(11, 24),
	POS_11_25(11, 25),
	POS_11_26(11, 26),
	POS_11_27(11, 27),
	POS_11_28(11, 28),
	POS_11_29(11, 29),
	POS_11_30(11, 30),
	POS_12_1(12, 1),
	POS_12_2(12, 2),
	POS_12_3(12, 3),
	POS_12_4(12, 4),
	POS_12_5(12, 5),
	POS_12_6(12, 6),
	POS_12_7(12, 7),
	POS_12_8(12, 8),
	POS_12_9(12, 9),
	POS_12_10(12, 10),
	POS_12_11(12, 11),
	POS_12_12(12, 12),
	POS_12_13(12, 13),
	POS_12_14(12, 14),
	POS_12_15(12, 15),
	POS_12_16(12, 16),
	POS_12_17(12, 17),
	POS_12_18(12, 18),
	POS_12_19(12, 19),
	POS_12_20(12, 20),
	POS_12_21(12, 21),
	POS_12_22(12, 22),
	POS_12_23(12, 23),
	POS_12_24(12, 24),
	POS_12_25(12, 25),
	POS_12_26(12, 26),
	POS_12_27(12, 27),
	POS_12_28(12, 28),
	POS_12_29(12, 29),
	POS_12_30(12, 30),
	POS_13_1(13, 1),
	POS_13_2(13, 2),
	POS_13_3(13, 3),
	POS_13_4(13, 4),
	POS_13_5(13, 5),
	POS_13_6(13, 6),
	POS_13_7(13, 7),
	POS_13_8(13, 8),
	POS_13_9(13, 9),
	POS_13_10(13, 10),
	POS_13_11(13, 11),
	POS_13_12(13, 12),
	POS_13_13(13, 13),
	POS_13_14(13, 14),
	POS_13_15(13, 15),
	POS_13_16(13, 16),
	POS_13_17(13, 17),
	POS_13_18(13, 18),
	POS_13_19(13, 19),
	POS_13_20(13, 20),
	POS_13_21(13, 21),
	POS_13_22(13, 22),
	POS_13_23(13, 23),
	POS_13_24(13, 24),
	POS_13_25(13, 25),
	POS_13_26(13, 26),
	POS_13_27(13, 27),
	POS_13_28(13, 28),
	POS_13_29(13, 29),
	POS_13_30(13, 30),
	POS_14_1(14, 1),
	POS_14_2(14, 2),
	POS_14_3(14, 3),
	POS_14_4(14, 4),
	POS_14_5(14, 5),
	POS_14_6(14, 6),
	POS_14_7(14, 7),
	POS_14_8(14, 8),
	POS_14_9(14, 9),
	POS_14_10(14, 10),
	POS_14_11(14, 11),
	POS_14_12(14, 12),
	POS_14_13(14, 13),
	POS_14_14(14, 14),
	POS_14_15(14, 15),
	POS_14_16(14, 16),
	POS_14_17(14, 17),
	POS_14_18(14, 18),
	POS_14_19(14, 19),
	POS_14_20(14, 20),
	POS_14_21(14, 21),
	POS_14_22(14, 22),
	POS_14_23(14, 23),
	POS_14_24(14, 24),
	POS_14_25(14, 25),
	POS_14_26(14, 26),
	POS_14_27(14, 27),
	POS_14_28(14, 28),
	POS_14_29(14, 29),
	POS_14_30(14, 30),
	POS_15_1(15, 1),
	POS_15_2(15, 2),
	POS_15_3(15, 3),
	POS_15_4(15, 4),
	POS_15_5(15, 5),
	POS_15_6(15, 6),
	POS_15_7(15, 7),
	POS_15_8(15, 8),
	POS_15_9(15, 9),
	POS_15_10(15, 10),
	POS_15_11(15, 11),
	POS_15_12(15, 12),
	POS_15_13(15, 13),
	POS_15_14(15, 14),
	POS_15_15(15, 15),
	POS_15_16(15, 16),
	POS_15_17(15, 17),
	POS_15_18(15, 18),
	POS_15_19(15, 19),
	POS_15_20(15, 20),
	POS_15_21(15, 21),
	POS_15_22(15, 22),
	POS_15_23(15, 23),
	POS_15_24(15, 24),
	POS_15_25(15, 25),
	POS_15_26(15, 26),
	POS_15_27(15, 27),
	POS_15_28(15, 28),
	POS_15_29(15, 29),
	POS_15_30(15, 30),
	POS_16_1(16, 1),
	POS_16_2(16, 2),
	POS_16_3(16, 3),
	POS_16_4(16, 4),
	POS_16_5(16, 5),
	POS_16_6(16, 6),
	POS_16_7(16, 7),
	POS_16_8(16, 8),
	POS_16_9(16, 9),
	POS_16_10(16, 10),
	POS_16_11(16, 11),
	POS_16_12(16, 12),
	POS_16_13(16, 13),
	POS_16_14(16, 14),
	POS_16_15(16, 15),
	POS_16_16(16, 16),
	POS_16_17(16, 17),
	POS_16_18(16, 18),
	POS_16_19(16, 19),
	POS_16_20(16, 20),
	POS_16_21(16, 21),
	POS_16_22(16, 22),
	POS_16_23(16, 23),
	POS_16_24(16, 24),
	POS_16_25(16, 25),
	POS_16_26(16, 26),
	POS_16_27(16, 27),
	POS_16_28(16, 28),
	POS_16_29(16, 29),
	POS_16_30(16, 30),
	POS_17_1(17, 1),
	POS_17_2(17, 2),
	POS_17_3(17, 3),
	POS_17_4(17, 4),
	POS_17_5(17, 5),
	POS_17_6(17, 6),
	POS_17_7(17, 7),
	POS_17_8(17, 8),
	POS_17_9(17, 9),
	POS_17_10(17, 10),
	POS_17_11(17, 11),
	POS_17_12(17, 12),
	POS_17_13(17, 13),
	POS_17_14(17, 14),
	POS_17_15(17, 15),
	POS_17_16(17, 16),
	POS_17_17(17, 17),
	POS_17_18(17, 18),
	POS_17_19(17, 19),
	POS_17_20(17, 20),
	POS_17_21(17, 21),
	POS_17_22(17, 22),
	POS_17_23(17, 23),
	POS_17_24(17, 24),
	POS_17_25(17, 25),
	POS_17_26(17, 26),
	POS_17_27(17, 27),
	POS_17_28(17, 28),
	POS_17_29(17, 29),
	POS_17_30(17, 30),
	POS_18_1(18, 1),
	POS_18_2(18, 2),
	POS_18_3(18, 3),
	POS_18_4(18, 4),
	POS_18_5(18, 5),
	POS_18_6(18, 6),
	POS_18_7(18, 7),
	POS_18_8(18, 8),
	POS_18_9(18, 9),
	POS_18_10(18, 10),
	POS_18_11(18, 11),
	POS_18_12(18, 12),
	POS_18_13(18, 13),
	POS_18_14(18, 14),
	POS_18_15(18, 15),
	POS_18_16(18, 16),
	POS_18_17(18, 17),
	POS_18_18(18, 18),
	POS_18_19(18, 19),
	POS_18_20(18, 20),
	POS_18_21(18, 21),
	POS_18_22(18, 22),
	POS_18_23(18, 23),
	POS_18_24(18, 24),
	POS_18_25(18, 25),
	POS_18_26(18, 26),
	POS_18_27(18, 27),
	POS_18_28(18, 28),
	POS_18_29(18, 29),
	POS_18_30(18, 30),
	POS_19_1(19, 1),
	POS_19_2(19, 2),
	POS_19_3(19, 3),
	POS_19_4(19, 4),
	POS_19_5(19, 5),
	POS_19_6(19, 6),
	POS_19_7(19, 7),
	POS_19_8(19, 8),
	POS_19_9(19, 9),
	POS_19_10(19, 10),
	POS_19_11(19, 11),
	POS_19_12(19, 12),
	POS_19_13(19, 13),
	POS_19_14(19, 14),
	POS_19_15(19, 15),
	POS_19_16(19, 16),
	POS_19_17(19, 17),
	POS_19_18(19, 18),
	POS_19_19(19, 19),
	POS_19_20(19, 20),
	POS_19_21(19, 21),
	POS_19_22(19, 22),
	POS_19_23(19, 23),
	POS_19_24(19, 24),
	POS_19_25(19, 25),
	POS_19_26(19, 26),
	POS_19_27(19, 27),
	POS_19_28(19, 28),
	POS_19_29(19, 29),
	POS_19_30(19, 30),
	POS_20_1(20, 1),
	POS_20_2(20, 2),
	POS_20_3(20, 3),
	POS_20_4(20, 4),
	POS_20_5(20, 5),
	POS_20_6(20, 6),
	POS_20_7(20, 7),
	POS_20_8(20, 8),
	POS_20_9(20, 9),
	POS_20_10(20, 10),
	POS_20_11(20, 11),
	POS_20_12(20, 12),
	POS_20_13(20, 13),
	POS_20_14(20, 14),
	POS_20_15(20, 15),
	POS_20_16(20, 16),
	POS_20_17(20, 17),
	POS_20_18(20, 18),
	POS_20_19(20, 19),
	POS_20_20(20, 20),
	POS_20_21(20, 21),
	POS_20_22(20, 22),
	POS_20_23(20, 23),
	POS_20_24(20, 24),
	POS_20_25(20, 25),
	POS_20_26(20, 26),
	POS_20_27(20, 27),
	POS_20_28(20, 28),
	POS_20_29(20, 29),
	POS_20_30(20, 30),
	
	/**
	 * NA is the default returned for unknown ids. Its constructor arguments give it id max(-30, 0)
	 * = 0, but clamping sets its row and column both to 1. So getLigne, getColonne and
	 * getBaliseRef report it like POS_1_1 while its id differs. Because NA is declared last, it
	 * follows POS_20_30 in the successor chain.
	 */
	NA(0,0);

	// LES ATTRIBUTS DE L'ENUM
	
	// DIMENSIONS DE LA GRILLE
	private static final int  LIGNE_MAX   =  20;
	private static final int  LIGNE_MIN   =  1;
	/**
	 * COLONNE_MAX is also the row width in the id and getBaliseRef formulas, so changing it
	 * renumbers every id and every reference offset.
	 */
	private static final int  COLONNE_MAX =  30;
	private static final int  COLONNE_MIN =  1;

	/** LA SPECIFICATION DE POSITION PAR DEFAUT **/
	private static final BlocPositionSP  SP_DEFAULT = NA;

	/** L'IDENTIFIANT NUMERIQUE **/
	private int  id;
	/** LE NUMERO DE LIGNE DANS LA MATRICE **/
	private int  ligne;
	/** LE NUMERO DE COLONNE DANS LA MATRICE **/
	private int  colonne;	
	
	// LE CONSTRUCTEUR AVEC 2 PARAMETRES
	BlocPositionSP(int ligne, int colonne) {
		// Ids run from 1 to 600 for the grid constants, and the max with 0 changes only NA, whose
		// raw value is (0 - 1) * 30 + 0 = -30. The id uses the unclamped arguments, so it does not
		// depend on the clamping below.
		this.id     = Math.max((((ligne -1)*COLONNE_MAX)+ colonne),0);
		// Row and column are clamped into [1, 20] and [1, 30]. Every grid constant is already in
		// range, so only NA's zeros change, both becoming 1.
		this.ligne  = Math.min(Math.max(ligne, LIGNE_MIN),LIGNE_MAX);
		this.colonne= Math.min(Math.max(colonne, COLONNE_MIN), COLONNE_MAX);
	}

	
	// LES GETTERS
	
	public int getId(){
		return this.id;
	}
	
	/**
	 * Always NA, the same value the lookups fall back to.
	 */
	public static BlocPositionSP getDefault() {
		return SP_DEFAULT;
	}
	
	/**
	 * RETOURNE UN OBJET BlocPositionSP EN FONCTION DE LA SPECIFICATION PASSEE EN PARAMETRE
	 * @param id
	 */
	public static BlocPositionSP getSpecification(int id){
		// Starts as NA so that an id absent from the map yields NA instead of null.
		BlocPositionSP  result  = SP_DEFAULT;
		// LE STOCKAGE DES SPECIFICATIONS DANS UN MAP (ID : SPECIFICATION)
		Map<Integer,BlocPositionSP> specMap = new HashMap<Integer,BlocPositionSP>();
		// The map is rebuilt from values() on every call. Ids are unique (0 to 600), so no entry
		// overwrites another. For example, id 31 maps to POS_2_1, id 0 maps to NA, and ids 601 or
		// -5 fall back to NA.
		for (BlocPositionSP spec : BlocPositionSP.values()){
			specMap.put(spec.id,spec);
		}
		if (specMap.containsKey(id)){
			result = specMap.get(id);
		}
		return result;
	}
	
	/**
	 * RENVOI L'OBJET SUIVANT LA SPECIFICATION D'ID SPECIFIEE (RECYCLAGE DES SPECIFICATIONS S'IL LE FAUT)
	 * @param id
	 */
	public static BlocPositionSP getSpecificationSuivante(int id){
		// Ids are listed in declaration order: 1 through 600, followed by NA's 0. So list index i
		// holds id i + 1, except the last slot, which holds 0.
		List<Integer> idList = new ArrayList<Integer>();
		for (BlocPositionSP spec : BlocPositionSP.values()){
			idList.add(spec.getId());
		}
		Integer idSpecSuivante = -1;
		// values() is not empty here, so this guard passes. If it ever failed, the -1 would reach
		// getSpecification and yield NA.
		if ( idList.size() > 0 ){
			idSpecSuivante =   BlocPositionSP.getIdSuivante(id,idList);
		}
		// Converts the successor id back to a constant. For example, id 5 gives 6 (POS_1_6), id 30
		// gives 31 (POS_2_1), id 600 gives 0 (NA), and id 0 or any unknown id gives 1 (POS_1_1).
		return BlocPositionSP.getSpecification(idSpecSuivante);
	}

	/**
	 * RECYCLAGE DES SPECIFICATIONS INDEXEES AU-DELA DU MAX
	 * @param id - L'ID EN COURS
	 * @param idList - LA LISTE DES ID DISPONIBLE
	 * @return L'ID DE LA SPECIFICATION SUR LA QUELLE ON BASCULE
	 */
	private static Integer getIdSuivante(int id, List<Integer> idList){
		// The index is set only when a match is found; otherwise it stays -1 and the first id is
		// returned.
		Integer indexIdSuivante = -1;
		Integer i=0;
		// The loop condition checks the index, so the scan stops at the first match. Ids are
		// unique, so at most one match exists.
		while (indexIdSuivante < 0 && i < idList.size()){
			// The Integer taken from the list is unboxed because id is an int, so this compares
			// values rather than object references.
			if (idList.get(i) == id){
				indexIdSuivante = i+1;
			}
			i++;
		}
		// Wraps around when the matched id is last in the list or is absent. With 601 ids, a match
		// at index 600 (NA) gives 601, which resets to 0.
		if (indexIdSuivante < 0 || indexIdSuivante >= idList.size()){
			indexIdSuivante = 0;
		}
		// Index 0 holds id 1, so a wrapped or unmatched lookup lands on POS_1_1.
		return idList.get(indexIdSuivante);
	}

	public int getLigne(){
		return this.ligne;
	}

	public int getColonne(){
		return this.colonne;
	}

	/**
	 * Offsets refInit by the cell's zero-based row-major index. That index is computed from the
	 * clamped row and column, not from id.
	 */
	public int getBaliseRef(int refInit){
		// This equals id for grid constants. For NA it gives 1, from its clamped (1, 1), instead
		// of its id 0.
		int refPosition = ((this.ligne-1) * COLONNE_MAX) + this.colonne;
		// Subtracting 1 makes POS_1_1 map to refInit itself. For example, POS_2_3 with refInit 100
		// gives 100 + 33 - 1 = 132, and POS_20_30 gives refInit + 599.
		return refInit + refPosition - 1;
	}
}
