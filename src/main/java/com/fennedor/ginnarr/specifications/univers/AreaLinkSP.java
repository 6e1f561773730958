package com.fennedor.ginnarr.specifications.univers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spécifications faisant le lien entre les niveaux au sein d'une zone
 */
public enum AreaLinkSP {

    /**
     * Arguments are (id, areaId, numAcces, debutNiv, finNiv). The id is the area number times 100
     * plus a running index within that area, and areaId is the area number times 100 plus the
     * level index. For example, FOREST_04_2_3 gives id 406, areaId 402 and access 3. Each area
     * group declares exactly one seuil entry and one issue entry.
     */
    FOREST_01_1_1(101, 101, 1, false, true),
    FOREST_01_1_2(102, 101, 2, true, false),

    FOREST_02_1_1(201, 201, 1, false, false),
    FOREST_02_1_2(202, 201, 2, true, false),
    FOREST_02_2_1(203, 202, 1, false, true),
    FOREST_02_2_2(204, 202, 2, false, false),

    FOREST_03_1_1(301, 301, 1, false, false),
    FOREST_03_1_2(302, 301, 2, true, false),
    FOREST_03_2_1(303, 302, 1, false, false),
    FOREST_03_2_2(304, 302, 2, false, true),

    FOREST_04_1_1(401, 401, 1, false, false),
    FOREST_04_1_2(402, 401, 2, false, false),
    FOREST_04_1_3(403, 401, 3, true, false),
    FOREST_04_2_1(404, 402, 1, false, false),
    FOREST_04_2_2(405, 402, 2, false, false),
    FOREST_04_2_3(406, 402, 3, false, false),
    FOREST_04_3_1(407, 403, 1, false, true),
    FOREST_04_3_2(408, 403, 2, false, false),

    FOREST_05_1_1(501, 501, 1, false, false),
    FOREST_05_1_2(502, 501, 2, false, false),
    FOREST_05_1_3(503, 501, 3, false, false),
    FOREST_05_1_4(504, 501, 4, false, false),
    FOREST_05_1_5(505, 501, 5, true, false),
    FOREST_05_2_1(506, 502, 1, false, false),
    FOREST_05_2_2(507, 502, 2, false, false),
    FOREST_05_3_1(508, 503, 1, false, false),
    FOREST_05_3_2(509, 503, 2, false, false),
    FOREST_05_3_3(510, 503, 3, false, false),
    FOREST_05_3_4(511, 503, 4, false, false),
    FOREST_05_3_5(512, 503, 5, false, false),
    FOREST_05_4_1(513, 504, 1, false, false),
    FOREST_05_4_2(514, 504, 2, false, true),
    FOREST_05_4_3(515, 504, 3, false, false),
    FOREST_05_4_4(516, 504, 4, false, false),

    FOREST_06_1_1(601, 601, 1, false, false),
    FOREST_06_1_2(602, 601, 2, true, false),
    FOREST_06_1_3(603, 601, 3, false, false),
    FOREST_06_2_1(604, 602, 1, false, false),
    FOREST_06_2_2(605, 602, 2, false, false),
    FOREST_06_3_1(606, 603, 1, false, false),
    FOREST_06_3_2(607, 603, 2, false, false),
    FOREST_06_4_1(608, 604, 1, false, false),
    FOREST_06_4_2(609, 604, 2, false, true),
    FOREST_06_4_3(610, 604, 3, false, false),

    FOREST_07_1_1(701, 701, 1, false, false),
    FOREST_07_1_2(702, 701, 2, true, false),
    FOREST_07_1_3(703, 701, 3, false, false),
    FOREST_07_1_4(704, 701, 4, false, false),
    FOREST_07_2_1(705, 702, 1, false, false),
    FOREST_07_2_2(706, 702, 2, false, false),
    FOREST_07_3_1(707, 703, 1, false, false),
    FOREST_07_3_2(708, 703, 2, false, false),
    FOREST_07_4_1(709, 704, 1, false, false),
    FOREST_07_4_2(710, 704, 2, false, false),
    FOREST_07_4_3(711, 704, 3, false, false),
    FOREST_07_5_1(712, 705, 1, false, false),
    FOREST_07_5_2(713, 705, 2, false, false),
    FOREST_07_6_1(714, 706, 1, false, false),
    FOREST_07_6_2(715, 706, 2, false, false),
    FOREST_07_6_3(716, 706, 3, false, true),

    FOREST_08_1_1(801, 801, 1, true, false),
    FOREST_08_1_2(802, 801, 2, false, false),
    FOREST_08_1_3(803, 801, 3, false, false),
    FOREST_08_2_1(804, 802, 1, false, false),
    FOREST_08_2_2(805, 802, 2, false, false),
    FOREST_08_2_3(806, 802, 3, false, false),
    FOREST_08_3_1(807, 803, 1, false, false),
    FOREST_08_3_2(808, 803, 2, false, false),
    FOREST_08_3_3(809, 803, 3, false, false),
    FOREST_08_3_4(810, 803, 4, false, false),
    FOREST_08_4_1(811, 804, 1, false, false),
    FOREST_08_4_2(812, 804, 2, false, false),
    FOREST_08_4_3(813, 804, 3, false, false),
    FOREST_08_5_1(814, 805, 1, false, false),
    FOREST_08_5_2(815, 805, 2, false, false),
    FOREST_08_5_3(816, 805, 3, false, false),
    FOREST_08_6_1(817, 806, 1, false, true),
    FOREST_08_6_2(818, 806, 2, false, false),
    FOREST_08_7_1(819, 807, 1, false, false),
    FOREST_08_8_1(820, 808, 1, false, false),

    FOREST_09_1_1(901, 901, 1, false, false),
    FOREST_09_1_2(902, 901, 2, false, false),
    FOREST_09_1_3(903, 901, 3, true, false),
    FOREST_09_2_1(904, 902, 1, false, false),
    FOREST_09_2_2(905, 902, 2, false, false),
    FOREST_09_3_1(906, 903, 1, false, false),
    FOREST_09_3_2(907, 903, 2, false, false),
    FOREST_09_3_3(908, 903, 3, false, false),
    FOREST_09_3_4(909, 903, 4, false, false),
    FOREST_09_3_5(910, 903, 5, false, false),
    FOREST_09_4_1(911, 904, 1, false, false),
    FOREST_09_4_2(912, 904, 2, false, false),
    FOREST_09_4_3(913, 904, 3, false, false),
    FOREST_09_4_4(914, 904, 4, false, false),
    FOREST_09_5_1(915, 905, 1, false, false),
    FOREST_09_5_2(916, 905, 2, false, false),
    FOREST_09_5_3(917, 905, 3, false, false),
    FOREST_09_5_4(918, 905, 4, false, false),
    FOREST_09_5_5(919, 905, 5, false, false),
    FOREST_09_5_6(920, 905, 6, false, false),
    FOREST_09_5_7(921, 905, 7, false, false),
    FOREST_09_6_1(922, 906, 1, false, false),
    FOREST_09_6_2(923, 906, 2, false, false),
    FOREST_09_6_3(924, 906, 3, false, false),
    FOREST_09_6_4(925, 906, 4, false, false),
    FOREST_09_6_5(926, 906, 5, false, false),
    FOREST_09_7_1(927, 907, 1, false, false),
    FOREST_09_7_2(928, 907, 2, false, false),
    FOREST_09_7_3(929, 907, 3, false, false),
    FOREST_09_7_4(930, 907, 4, false, false),
    FOREST_09_8_1(931, 908, 1, false, false),
    FOREST_09_8_2(932, 908, 2, false, false),
    FOREST_09_8_3(933, 908, 3, false, false),
    FOREST_09_9_1(934, 909, 1, false, false),
    FOREST_09_9_2(935, 909, 2, false, false),
    FOREST_09_9_3(936, 909, 3, false, false),
    FOREST_09_10_1(937, 910, 1, false, false),
    FOREST_09_10_2(938, 910, 2, false, true),
    FOREST_09_10_3(939, 910, 3, false, false),
    FOREST_09_10_4(940, 910, 4, false, false),

    FOREST_10_1_1(1001, 1001, 1, true, false),
    FOREST_10_1_2(1002, 1001, 2, false, false),
    FOREST_10_2_1(1003, 1002, 1, false, false),
    FOREST_10_2_2(1004, 1002, 2, false, false),
    FOREST_10_3_1(1005, 1003, 1, false, false),
    FOREST_10_3_2(1006, 1003, 2, false, false),
    FOREST_10_3_3(1007, 1003, 3, false, false),
    FOREST_10_3_4(1008, 1003, 4, false, false),
    FOREST_10_4_1(1009, 1004, 1, false, false),
    FOREST_10_4_2(1010, 1004, 2, false, false),
    FOREST_10_4_3(1011, 1004, 3, false, false),
    FOREST_10_5_1(1012, 1005, 1, false, false),
    FOREST_10_5_2(1013, 1005, 2, false, false),
    FOREST_10_6_1(1014, 1006, 1, false, false),
    FOREST_10_6_2(1015, 1006, 2, false, false),
    FOREST_10_7_1(1016, 1007, 1, false, false),
    FOREST_10_7_2(1017, 1007, 2, false, false),
    FOREST_10_8_1(1018, 1008, 1, false, false),
    FOREST_10_8_2(1019, 1008, 2, false, false),
    FOREST_10_8_3(1020, 1008, 3, false, false),
    FOREST_10_9_1(1021, 1009, 1, false, false),
    FOREST_10_9_2(1022, 1009, 2, false, false),
    FOREST_10_9_3(1023, 1009, 3, false, false),
    FOREST_10_9_4(1024, 1009, 4, false, false),
    FOREST_10_10_1(1025, 1010, 1, false, false),
    FOREST_10_10_2(1026, 1010, 2, false, false),
    FOREST_10_10_3(1027, 1010, 3, false, false),
    FOREST_10_11_1(1028, 1011, 1, false, false),
    FOREST_10_11_2(1029, 1011, 2, false, false),
    FOREST_10_11_3(1030, 1011, 3, false, false),
    FOREST_10_12_1(1031, 1012, 1, false, false),
    FOREST_10_12_2(1032, 1012, 2, false, false),
    FOREST_10_12_3(1033, 1012, 3, false, true),
    FOREST_10_12_4(1034, 1012, 4, false, false);

    /**
     * Returned by getSpecification for any id that matches no constant. It is the seuil entry of
     * area 05.
     */
    public static final AreaLinkSP SP_DEFAULT = FOREST_05_1_5;
    private int id;
    private int areaId;
    private int numeroAcces;
    private boolean indNiveauSeuil;
    private boolean indNiveauIssue;

    /**
     * debutNiv fills indNiveauSeuil and finNiv fills indNiveauIssue.
     */
    private AreaLinkSP(int id, int areaId, int numAcces, boolean debutNiv, boolean finNiv) {
        this.id = id;
        this.areaId = areaId;
        this.numeroAcces = numAcces;
        this.indNiveauSeuil = debutNiv;
        this.indNiveauIssue = finNiv;
    }

    /**
     * Getteur de l'identifiant de référence
     * @return Identifiant de référence
     */
    public int getId() {
        return this.id;
    }

    /**
     * Obtient la spécification associée à l'identifiant passé en paramètre
     *
     * @param id Identifiant de la spécification que l'on souhaite récupéré
     *
     * @return La spécification associée à l'identifiant passé en paramètre (si existante, sinon la spécification par défaut)
     */
    public static AreaLinkSP getSpecification(int id) {
        AreaLinkSP result = SP_DEFAULT;

        // The map is rebuilt on every call. If two constants shared an id, the one declared later
        // would win, so ids must stay unique.
        Map<Integer, AreaLinkSP> specMap = new HashMap<>();
        for ( AreaLinkSP spec : AreaLinkSP.values()) {
            specMap.put(spec.id, spec);
        }

        // An unknown id keeps SP_DEFAULT. For example, 999 returns FOREST_05_1_5.
        if ( specMap.containsKey(id) ) {
            result = specMap.get(id);
        }

        return result;
    }

    /**
     * Récupère la spécification suivant la spécification donnée
     *
     * @param id Identifiant de la spécification en cours
     *
     * @return La prochaine spécification dans l'ordre de définition (la première si la spécification en cours est la dernière)
     */
    public static AreaLinkSP getSpecificationSuivante(int id) {

        // The successor follows declaration order, not numeric id order. Inserting or moving a
        // constant changes which entry comes next, and 102 is followed by 201 across area
        // boundaries.
        List<Integer> idList = new ArrayList<Integer>();
        for ( AreaLinkSP spec : AreaLinkSP.values() ) {
            idList.add(spec.getId());
        }

        // The list is always non-empty because the enum declares constants. Had it been empty, -1
        // matches no id and getSpecification would give SP_DEFAULT.
        Integer idSpecSuivante = -1;

        if ( idList.size() > 0 ) {
            idSpecSuivante = getIdSuivante(id, idList);
        }

        return getSpecification(idSpecSuivante);
    }

    /**
     * Récupère l'id suivant d'une liste
     * @param id identifiant dont on veut récupérer le suivant
     * @param idList liste des ids
     * @return Identifiant suivant, ou le premier de la liste si id est le dernier
     */
    private static Integer getIdSuivante(int id, List<Integer> idList) {

        Integer indexIdSuivante = -1;
        // The loop stops at the first match because the index becomes non-negative.
        for ( int i = 0; indexIdSuivante < 0 && i < idList.size() ; i++ ) {
            // The Integer is unboxed against the int, so values are compared, not references.
            if ( idList.get(i) == id ) {
                indexIdSuivante = i + 1;
            }
        }

        // Stepping past the last entry wraps to the first. For example, 1034 is at index size - 1,
        // the next index equals size, it is reset to 0, and 101 is returned.
        // An id absent from idList also restarts at the first entry.
        if ( indexIdSuivante < 0 || indexIdSuivante >= idList.size() ) {
            indexIdSuivante = 0;
        }

        return idList.get(indexIdSuivante);
    }

    /**
     * Getteur sur l'area associé au niveau
     * @return Area associé au niveau
     */
    public AreaSP getArea() {
        return AreaSP.getSpecification(areaId);
    }

    /**
     * Getteur sur le numero d'accès
     * @return Numéro d'accès
     */
    public int getNumeroAcces() {
        return numeroAcces;
    }

    /**
     * Est-ce un niveau seuil?
     * @return Vrai si niveau seuil, sinon faux
     */
    public boolean estNiveauSeuil() {
        return indNiveauSeuil;
    }

    /**
     * Est-ce un niveau issue?
     * @return Vrai si niveau issue, sinon faux.
     */
    public boolean estNiveauIssue() {
        return indNiveauIssue;
    }
}
