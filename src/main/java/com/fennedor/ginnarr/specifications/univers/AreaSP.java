package com.fennedor.ginnarr.specifications.univers;

import com.fennedor.ginnarr.specifications.univers.areadesc.Forest10AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest1AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest2AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest3AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest4AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest5AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest6AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest7AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest8AreaDescSP;
import com.fennedor.ginnarr.specifications.univers.areadesc.Forest9AreaDescSP;
import com.fennedor.ginnarr.univers.AreaLinkList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each constant pairs an id with a 600-cell description and the AreaLinkSP values for its access
 * blocs. Ids follow forest × 100 + area, for example 1012 for forest 10, area 12. Declaration
 * order is also the order that getSpecificationSuivante walks.
 */
public enum AreaSP {

	// FORET 1
	FOREST_01_01(101, Forest1AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_01_1_1,
			AreaLinkSP.FOREST_01_1_2
			),
			
	// FORET 2
	FOREST_02_01(201, Forest2AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_02_2_2,  // accesTable
			AreaLinkSP.FOREST_02_1_2
	),
	FOREST_02_02(202, Forest2AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_02_2_1,
			AreaLinkSP.FOREST_02_1_1
	),

	// FORET 3
	FOREST_03_01(301, Forest3AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_03_2_1,  // accesTable
			AreaLinkSP.FOREST_03_1_2
	),
	FOREST_03_02(302, Forest3AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_03_1_1,
			AreaLinkSP.FOREST_03_2_2
	),

	// FORET 4
	FOREST_04_01(401, Forest4AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_04_2_2,  // accesTable
			AreaLinkSP.FOREST_04_2_3,
			AreaLinkSP.FOREST_04_1_3
	),
	FOREST_04_02(402, Forest4AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_04_3_2,
			AreaLinkSP.FOREST_04_1_1,
			AreaLinkSP.FOREST_04_1_2
	),
	FOREST_04_03(403, Forest4AreaDescSP.AREA_3,  // Specification de l'area
			AreaLinkSP.FOREST_04_3_1,
			AreaLinkSP.FOREST_04_2_1
	),

	// FORET 5
	FOREST_05_01(501, Forest5AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_05_3_3,  // accesTable
			AreaLinkSP.FOREST_05_3_4,
			AreaLinkSP.FOREST_05_3_5,
			AreaLinkSP.FOREST_05_2_2,
			AreaLinkSP.FOREST_05_1_5

	),
	FOREST_05_02(502, Forest5AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_05_4_4,  // accesTable
			AreaLinkSP.FOREST_05_1_4
	),
	FOREST_05_03(503, Forest5AreaDescSP.AREA_3,  // Specification de l'area
			AreaLinkSP.FOREST_05_4_1,  // accesTable
			AreaLinkSP.FOREST_05_4_3,
			AreaLinkSP.FOREST_05_1_1,
			AreaLinkSP.FOREST_05_1_2,
			AreaLinkSP.FOREST_05_1_3
	),
	FOREST_05_04(504, Forest5AreaDescSP.AREA_4,  // Specification de l'area
			AreaLinkSP.FOREST_05_3_1,  // accesTable
			AreaLinkSP.FOREST_05_4_2,
			AreaLinkSP.FOREST_05_3_2,
			AreaLinkSP.FOREST_05_2_1
	),

	// FORET 6
	FOREST_06_01(601, Forest6AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_06_2_1,
			AreaLinkSP.FOREST_06_1_2,
			AreaLinkSP.FOREST_06_3_1
	),
	FOREST_06_02(602, Forest6AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_06_1_1,
			AreaLinkSP.FOREST_06_4_1
	),
	FOREST_06_03(603, Forest6AreaDescSP.AREA_3,  // Specification de l'area
			AreaLinkSP.FOREST_06_1_3,
			AreaLinkSP.FOREST_06_4_3
	),
	FOREST_06_04(604, Forest6AreaDescSP.AREA_4,  // Specification de l'area
			AreaLinkSP.FOREST_06_2_2,
			AreaLinkSP.FOREST_06_4_2,
			AreaLinkSP.FOREST_06_3_2
	),

	// FORET 7
	FOREST_07_01(701, Forest7AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_07_2_2,  // accesTable
			AreaLinkSP.FOREST_07_1_2,
			AreaLinkSP.FOREST_07_4_2,
			AreaLinkSP.FOREST_07_6_1

	),
	FOREST_07_02(702, Forest7AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_07_3_1,  // accesTable
			AreaLinkSP.FOREST_07_1_1
	),
	FOREST_07_03(703, Forest7AreaDescSP.AREA_3,  // Specification de l'area
			AreaLinkSP.FOREST_07_2_1,  // accesTable
			AreaLinkSP.FOREST_07_4_1
	),
	FOREST_07_04(704, Forest7AreaDescSP.AREA_4,  // Specification de l'area
			AreaLinkSP.FOREST_07_3_2,  // accesTable
			AreaLinkSP.FOREST_07_1_3,
			AreaLinkSP.FOREST_07_5_1
	),
	FOREST_07_05(705, Forest7AreaDescSP.AREA_5,  // Specification de l'area
			AreaLinkSP.FOREST_07_4_3,  // accesTable
			AreaLinkSP.FOREST_07_6_2
	),
	FOREST_07_06(706, Forest7AreaDescSP.AREA_6,  // Specification de l'area
			AreaLinkSP.FOREST_07_1_4,  // accesTable
			AreaLinkSP.FOREST_07_5_2,
			AreaLinkSP.FOREST_07_6_3
	),

	// FORET 8
	FOREST_08_01(801, Forest8AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_08_1_1,
			AreaLinkSP.FOREST_08_2_2,
			AreaLinkSP.FOREST_08_8_1
	),
	FOREST_08_02(802, Forest8AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_08_3_2,
			AreaLinkSP.FOREST_08_1_2,
			AreaLinkSP.FOREST_08_3_4
	),
	FOREST_08_03(803, Forest8AreaDescSP.AREA_3,  // Specification de l'area
			AreaLinkSP.FOREST_08_4_3,
			AreaLinkSP.FOREST_08_2_1,
			AreaLinkSP.FOREST_08_7_1,
			AreaLinkSP.FOREST_08_2_3
	),
	FOREST_08_04(804, Forest8AreaDescSP.AREA_4,  // Specification de l'area
			AreaLinkSP.FOREST_08_5_2,
			AreaLinkSP.FOREST_08_5_3,
			AreaLinkSP.FOREST_08_3_1
	),
	FOREST_08_05(805, Forest8AreaDescSP.AREA_5,  // Specification de l'area
			AreaLinkSP.FOREST_08_6_2,
			AreaLinkSP.FOREST_08_4_1,
			AreaLinkSP.FOREST_08_4_2
	),
	FOREST_08_06(806, Forest8AreaDescSP.AREA_6,  // Specification de l'area
			AreaLinkSP.FOREST_08_6_1,
			AreaLinkSP.FOREST_08_5_1
	),
	FOREST_08_07(807, Forest8AreaDescSP.AREA_7,  // Specification de l'area
			AreaLinkSP.FOREST_08_3_3
	),
	FOREST_08_08(808, Forest8AreaDescSP.AREA_8,  // Specification de l'area
			AreaLinkSP.FOREST_08_1_3
	),

	// FORET 9
	FOREST_09_01(901, Forest9AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_09_3_5,  // accesTable
			AreaLinkSP.FOREST_09_2_2,
			AreaLinkSP.FOREST_09_1_3
	),
	FOREST_09_02(902, Forest9AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_09_4_4,  // accesTable
			AreaLinkSP.FOREST_09_1_2
	),
	FOREST_09_03(903, Forest9AreaDescSP.AREA_3,  // Specification de l'area
			AreaLinkSP.FOREST_09_5_6,  // accesTable
			AreaLinkSP.FOREST_09_5_7,
			AreaLinkSP.FOREST_09_4_2,
			AreaLinkSP.FOREST_09_4_3,
			AreaLinkSP.FOREST_09_1_1
	),
	FOREST_09_04(904, Forest9AreaDescSP.AREA_4,  // Specification de l'area
			AreaLinkSP.FOREST_09_6_5,  // accesTable
			AreaLinkSP.FOREST_09_3_3,
			AreaLinkSP.FOREST_09_3_4,
			AreaLinkSP.FOREST_09_2_1
	),
	FOREST_09_05(905, Forest9AreaDescSP.AREA_5,  // Specification de l'area
			AreaLinkSP.FOREST_09_7_3,  // accesTable
			AreaLinkSP.FOREST_09_7_4,
			AreaLinkSP.FOREST_09_6_2,
			AreaLinkSP.FOREST_09_6_3,
			AreaLinkSP.FOREST_09_6_4,
			AreaLinkSP.FOREST_09_3_1,
			AreaLinkSP.FOREST_09_3_2
	),
	FOREST_09_06(906, Forest9AreaDescSP.AREA_6,  // Specification de l'area
			AreaLinkSP.FOREST_09_8_3,  // accesTable
			AreaLinkSP.FOREST_09_5_3,
			AreaLinkSP.FOREST_09_5_4,
			AreaLinkSP.FOREST_09_5_5,
			AreaLinkSP.FOREST_09_4_1
	),
	FOREST_09_07(907, Forest9AreaDescSP.AREA_7,  // Specification de l'area
			AreaLinkSP.FOREST_09_9_3,  // accesTable
			AreaLinkSP.FOREST_09_8_2,
			AreaLinkSP.FOREST_09_5_1,
			AreaLinkSP.FOREST_09_5_2
	),
	FOREST_09_08(908, Forest9AreaDescSP.AREA_8,  // Specification de l'area
			AreaLinkSP.FOREST_09_10_4,  // accesTable
			AreaLinkSP.FOREST_09_7_2,
			AreaLinkSP.FOREST_09_6_1
	),
	FOREST_09_09(909, Forest9AreaDescSP.AREA_9,  // Specification de l'area
			AreaLinkSP.FOREST_09_10_1,  // accesTable
			AreaLinkSP.FOREST_09_10_3,
			AreaLinkSP.FOREST_09_7_1
	),
	FOREST_09_10(910, Forest9AreaDescSP.AREA_10,  // Specification de l'area
			AreaLinkSP.FOREST_09_9_1,  // accesTable
			AreaLinkSP.FOREST_09_10_2,
			AreaLinkSP.FOREST_09_9_2,
			AreaLinkSP.FOREST_09_8_1
	),

	// FORET 10 DEBUT
	FOREST_10_01(1001, Forest10AreaDescSP.AREA_1,  // Specification de l'area
			AreaLinkSP.FOREST_10_1_1,  // accesTable
			AreaLinkSP.FOREST_10_2_2
	),

	FOREST_10_02(1002, Forest10AreaDescSP.AREA_2,  // Specification de l'area
			AreaLinkSP.FOREST_10_3_2,  // accesTable
			AreaLinkSP.FOREST_10_1_2
	),

	FOREST_10_03(1003, Forest10AreaDescSP.AREA_3,  // Specification de l'area
			AreaLinkSP.FOREST_10_8_3,  // accesTable
			AreaLinkSP.FOREST_10_2_1,
			AreaLinkSP.FOREST_10_6_1,
			AreaLinkSP.FOREST_10_4_1
	),

	FOREST_10_04(1004, Forest10AreaDescSP.AREA_4,  // Specification de l'area
			AreaLinkSP.FOREST_10_3_4,  // accesTable
			AreaLinkSP.FOREST_10_5_1,
			AreaLinkSP.FOREST_10_5_2
	),

	FOREST_10_05(1005, Forest10AreaDescSP.AREA_5,  // Specification de l'area
			AreaLinkSP.FOREST_10_4_2,  // accesTable
			AreaLinkSP.FOREST_10_4_3
	),

	FOREST_10_06(1006, Forest10AreaDescSP.AREA_6,  // Specification de l'area
			AreaLinkSP.FOREST_10_3_3,  // accesTable
			AreaLinkSP.FOREST_10_7_2
	),

	FOREST_10_07(1007, Forest10AreaDescSP.AREA_7,  // Specification de l'area
			AreaLinkSP.FOREST_10_12_4,  // accesTable
			AreaLinkSP.FOREST_10_6_2
	),

	FOREST_10_08(1008, Forest10AreaDescSP.AREA_8,  // Specification de l'area
			AreaLinkSP.FOREST_10_9_3,  // accesTable
			AreaLinkSP.FOREST_10_9_4,
			AreaLinkSP.FOREST_10_3_1
	),

	FOREST_10_09(1009, Forest10AreaDescSP.AREA_9,  // Specification de l'area
			AreaLinkSP.FOREST_10_10_1,  // accesTable
			AreaLinkSP.FOREST_10_10_3,
			AreaLinkSP.FOREST_10_8_1,
			AreaLinkSP.FOREST_10_8_2
	),

	FOREST_10_10(1010, Forest10AreaDescSP.AREA_10,  // Specification de l'area
			AreaLinkSP.FOREST_10_9_1,  // accesTable
			AreaLinkSP.FOREST_10_11_1,
			AreaLinkSP.FOREST_10_9_2
	),

	FOREST_10_11(1011, Forest10AreaDescSP.AREA_11,  // Specification de l'area
			AreaLinkSP.FOREST_10_10_2,  // accesTable
			AreaLinkSP.FOREST_10_12_1,
			AreaLinkSP.FOREST_10_12_2
	),

	FOREST_10_12(1012, Forest10AreaDescSP.AREA_12,  // Specification de l'area
			AreaLinkSP.FOREST_10_11_2,  // accesTable
			AreaLinkSP.FOREST_10_11_3,
			AreaLinkSP.FOREST_10_12_3,
			AreaLinkSP.FOREST_10_7_1
	);



	/**
	 * Areas are 30 columns by 20 rows, which makes 600 blocs. estValide and getIndexBloc depend on
	 * these values.
	 */
	public static final int NB_COLONNES = 30;
	public static final int NB_LIGNES = 20;

	private static final int COLONNE_MIN = 0;
	private static final int COLONNE_MAX = NB_COLONNES - 1;
	private static final int LIGNE_MIN = 0;
	private static final int LIGNE_MAX = NB_LIGNES - 1;

	/**
	 * Fallback returned by getSpecification for any id that no constant declares.
	 */
	private static final AreaSP SP_DEFAULT = FOREST_05_01;



	// Attributs
	private int id;
	/**
	 * Set by whichever constructor overload matches the description type, so it always equals the
	 * forest number of the description.
	 */
	private int numeroNiveau;
	private List<BlocElementSP> areaList;
	private AreaLinkList areaLinkList;


	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest1AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 1;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest2AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 2;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest3AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 3;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest4AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 4;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest5AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 5;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest6AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 6;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest7AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 7;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest8AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 8;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest9AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 9;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * Constructeur.
	 * @param areaDesc
	 * @param accesTable
	 */
	private AreaSP(int id, Forest10AreaDescSP areaDesc, AreaLinkSP... accesTable) {
		this.id = id;
		this.numeroNiveau = 10;
		construireArea(areaDesc.getTab(), accesTable);
	}
	/**
	 * The area is built only here, during constant initialisation. areaList and areaLinkList are
	 * never replaced after that.
	 */
	private void construireArea(int[] areaDescTab, AreaLinkSP... accesTable) {
		this.areaList = new ArrayList<BlocElementSP>();
		// areaLinkList must exist before ajouterBlocs runs, because every access bloc found during
		// the scan is added to it.
		this.areaLinkList = new AreaLinkList(accesTable);

		ajouterBlocs(areaDescTab);
	}

	private void ajouterBlocs(int[] blocTab) {
		// A table of any other length adds no blocs. areaList then stays empty and every later
		// getBlocElementSP(ligne, colonne) throws IndexOutOfBoundsException.
		if (estValide(blocTab)) {

			BlocElementSP bloc;
			// The scan runs row by row so that each bloc lands in areaList at the position
			// getIndexBloc computes. Access blocs reach areaLinkList in the same order, which
			// fixes their numbering.
			for (int ligne = 1; ligne <= AreaSP.NB_LIGNES; ligne++) {
				for (int colonne = 1; colonne <= AreaSP.NB_COLONNES; colonne++) {
					bloc = getBlocElementSP(blocTab, ligne, colonne);
					areaList.add(bloc);
					if (bloc.estAcces()) {
						ajouterAreaLink(ligne, colonne);
					}
				}
			}
		}
	}
	/**
	 * The access is recorded by its bloc index in the 0..599 grid, not by its row and column.
	 */
	private void ajouterAreaLink(int ligne, int colonne) {
		int indexBloc = AreaSP.getIndexBloc(ligne, colonne);
		this.areaLinkList.add(indexBloc);
	}
	private boolean estValide(int[] blocTab) {
		boolean result = false;
		boolean tailleOk;
		if (blocTab.length >= 0) {
			// C'est ok si la taille du tableau est égale à 0 ou plus
			tailleOk = true;
		} else {
			tailleOk = false;
		}
		// Only a table of exactly 600 entries is accepted, which is NB_LIGNES × NB_COLONNES. The
		// literal does not follow those constants, so it has to be changed along with them.
		boolean taille600 = (blocTab.length == 600);

		if (tailleOk && taille600) {
			result = true;
		}
		return result;
	}
	private BlocElementSP getBlocElementSP(int[] blocTab, int ligne, int colonne) {

		int refPosition = AreaSP.getIndexBloc(ligne, colonne);

		// The description code at the row-major position is turned into its BlocElementSP.
		int descCode = blocTab[refPosition];

		return BlocElementSP.getBlocParDescCode(descCode);
	}
	public int getId() {
		return this.id;
	}
	/**
	 * The map is rebuilt on every call. Ids must be unique, because with duplicates the constant
	 * declared later replaces the earlier one. An unknown id returns SP_DEFAULT rather than null.
	 */
	public static AreaSP getSpecification(int id) {
		AreaSP result = SP_DEFAULT;

		// Initialisation d'un "Map" de spécification pour faciliter l'accès via l'id
        Map<Integer,AreaSP> specMap = new HashMap<Integer,AreaSP>();
        for (AreaSP spec : AreaSP.values()) {
        	specMap.put(spec.id, spec);
        }

        if (specMap.containsKey(id)) {
        	result = specMap.get(id);
        }
		return result;
	}
	/**
	 * Returns the area declared after the given id, in enum declaration order. For example, 101
	 * gives 201, and the last one, 1012, wraps around to 101. Reordering the constants changes
	 * this sequence.
	 */
	public static AreaSP getSpecificationSuivante(int id) {

        List<Integer> idList = new ArrayList<Integer>();
        for (AreaSP spec : AreaSP.values()) {
        	idList.add(spec.getId());
        }

		Integer idSpecSuivante = -1 ;

        // Recherche de l'id suivant
		if (idList.size() > 0) {
			// For an unknown id getIdSuivante returns the first id.
			idSpecSuivante = getIdSuivante(id, idList);
		}

		return getSpecification(idSpecSuivante);
	}
	private static Integer getIdSuivante(int id, List<Integer> idList){
		Integer indexIdSuivante = -1;

		// Recherche de l'index actuel
		for (int i = 0; indexIdSuivante < 0 && i < idList.size(); i++) {
			// The Integer is unboxed, so this is a numeric comparison. The loop stops at the first
			// match.
			if (idList.get(i) == id) {
				indexIdSuivante = i + 1;
			}
		}

		// Réinitialisation si id introuvable ou dernier de la liste
		if (indexIdSuivante < 0 || indexIdSuivante >= idList.size()) {
			indexIdSuivante = 0;
		}

		return idList.get(indexIdSuivante);
	}
	public int getNumeroNiveau() {
		return this.numeroNiveau;
	}
	/**
	 * ligne and colonne start at 1. Out-of-range coordinates return the bloc at (1, 1) because
	 * getIndexBloc falls back to 0.
	 */
	public BlocElementSP getBlocElementSP(int ligne, int colonne) {
		// Calcul de l'index du bloc
		int indexBloc = AreaSP.getIndexBloc(ligne, colonne);
		return areaList.get(indexBloc);
	}
	public int getNbAreaAcces() {
		return this.areaLinkList.size();
	}
	public AreaLinkSP getAreaAccesSP(int numAcces) {

		return this.areaLinkList.getAreaLinkSP(numAcces);

	}
	/**
	 * Gives refInit plus the grid index of access number numAcces. With refInit 1000 and that
	 * access at index 32, the result is 1032.
	 */
	public int getAccesBaliseRef(int refInit, int numAcces) {

		int indexAcces = this.areaLinkList.getIndexBlocAcces(numAcces);

		return refInit + indexAcces;
	}
	/**
	 * Gives refInit plus the bloc index, so refInit 1000 at (2, 3) gives 1032. Any position
	 * outside the grid gives refInit itself.
	 */
	public static int getBaliseRef(int refInit, int ligne, int colonne) {

		// Calcul de l'index du bloc
		int indexBloc = AreaSP.getIndexBloc(ligne, colonne);

		return refInit + indexBloc;
	}
	/**
	 * Index du bloc (ligne et colonne comptées à partir de 1), 0 si hors limites.
	 */
	public static int getIndexBloc(int ligne, int colonne) {

		int result = 0;

		int refLigne = ligne - 1;
		int refColonne = colonne - 1;


		boolean ligneValide;
		// Bounds are checked on the 0-based values, so a valid ligne runs from 1 to 20 and a valid
		// colonne from 1 to 30.
		if (refLigne >= AreaSP.LIGNE_MIN && refLigne <= AreaSP.LIGNE_MAX) {
			ligneValide = true;
		} else {
			ligneValide = false;
		}
		boolean colonneValide;
		if (refColonne < AreaSP.COLONNE_MIN || refColonne > AreaSP.COLONNE_MAX) {
			colonneValide = false;
		} else {
			colonneValide = true;
		}

		if (ligneValide && colonneValide) {
			// Row-major index from 1-based coordinates: (2, 3) gives 1 × 30 + 2 = 32, and (20, 30)
			// gives 19 × 30 + 29 = 599. A position outside the grid returns 0, the same index as
			// (1, 1), so callers cannot tell the two apart.
			result = refLigne * AreaSP.NB_COLONNES + refColonne;
		}
		return result;
	}
}
