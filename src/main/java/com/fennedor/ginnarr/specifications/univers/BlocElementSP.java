package com.fennedor.ginnarr.specifications.univers;

import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.DirectionSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Specifications UNIVERS TEMPLATE ELEMENTS DE BLOCS
 */
public enum BlocElementSP {

	/**
	 * id and areaDescCode are two separate lookup keys, and each must stay unique among the
	 * constants, including NA's 0. Treasure graphics are listed in status order (closed, open,
	 * empty) and are read through BlocElementStatutSP.getIndex(). Each chest's contact direction
	 * is the side opposite its suffix, so TRESOR_BAS accepts HAUT.
	 */
	FOREST_MAZE_MUR_HORIZONTAL_1 (101, 1, true, false, false, DirectionSP.NA, GraphElementSP.LABYRINTHE_BLOC_MUR_HORIZONTAL_BUISSON_1 )
	, FOREST_MAZE_MUR_HORIZONTAL_2 (102, 2, true, false, false, DirectionSP.NA, GraphElementSP.LABYRINTHE_BLOC_MUR_HORIZONTAL_BUISSON_2 )
	, FOREST_MAZE_MUR_HORIZONTAL_3 (103, 3, true, false, false, DirectionSP.NA, GraphElementSP.LABYRINTHE_BLOC_MUR_HORIZONTAL_BUISSON_3 )
	, FOREST_MAZE_MUR_VERTICAL_1 (104, 4, true, false, false, DirectionSP.NA, GraphElementSP.LABYRINTHE_BLOC_MUR_VERTICAL_BUISSON_1 )
	, FOREST_MAZE_MUR_VERTICAL_2 (105, 5, true, false, false, DirectionSP.NA, GraphElementSP.LABYRINTHE_BLOC_MUR_VERTICAL_BUISSON_2 )
	, FOREST_MAZE_MUR_VERTICAL_3 (106, 6, true, false, false, DirectionSP.NA, GraphElementSP.LABYRINTHE_BLOC_MUR_VERTICAL_BUISSON_3 )

	, FOREST_MAZE_ACCES_PORTE (110, 10, false, true, false, DirectionSP.NA, GraphElementSP.LABYRINTHE_BLOC_ACCES_PORTE )
	, FOREST_MAZE_ACCES_BAS (111, 11, false, true, false, DirectionSP.BAS, GraphElementSP.LABYRINTHE_BLOC_ACCES_SEUIL_BAS )
	, FOREST_MAZE_ACCES_HAUT (112, 12, false, true, false, DirectionSP.HAUT, GraphElementSP.LABYRINTHE_BLOC_ACCES_SEUIL_HAUT )
	, FOREST_MAZE_ACCES_GAUCHE (113, 13, false, true, false, DirectionSP.GAUCHE, GraphElementSP.LABYRINTHE_BLOC_ACCES_SEUIL_GAUCHE )
	, FOREST_MAZE_ACCES_DROITE (114, 14, false, true, false, DirectionSP.DROITE, GraphElementSP.LABYRINTHE_BLOC_ACCES_SEUIL_DROITE )
	, FOREST_MAZE_ACCES_SORTIE (115, 15, false, true, false, DirectionSP.NA, GraphElementSP.LABYRINTHE_BLOC_ACCES_SORTIE )

	, FOREST_MAZE_TRESOR_BAS (120, 20, true, false, true, DirectionSP.HAUT
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_FERME_BAS
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_OUVERT_BAS
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_VIDE_BAS )
	, FOREST_MAZE_TRESOR_DROITE (121, 21, true, false, true, DirectionSP.GAUCHE
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_FERME_DROITE
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_OUVERT_DROITE
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_VIDE_DROITE )
	, FOREST_MAZE_TRESOR_GAUCHE (122, 22, true, false, true, DirectionSP.DROITE
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_FERME_GAUCHE
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_OUVERT_GAUCHE
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_VIDE_GAUCHE )
	, FOREST_MAZE_TRESOR_HAUT (123, 23, true, false, true, DirectionSP.BAS
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_FERME_HAUT
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_OUVERT_HAUT
		, GraphElementSP.LABYRINTHE_BLOC_COFFRE_VIDE_HAUT )

	// Pas de bloc
	, NA(0)

	;

	//-------------
	// -FACTORISATION ET METHODES
	//-------------
	/** SP defaut */
	public static final BlocElementSP 	SP_DEFAULT 
			= BlocElementSP.NA;
	/** SP permettant de representer une absence de bloc */
	private static final BlocElementSP 	SP_BLOC_INEXISTANT 
			= BlocElementSP.NA;
	


	//-------------
	// -ATTRIBUTS
	//-------------
	/** id unique de la specification */
	private int 						id;
	/** id de la description */
	private int 						areaDescCode;
	/** liste des SP graphiques des blocs */
	private List<GraphElementSP> 		graphElementSPList;
	/** indicateur d'obstacle */
	private boolean 					indObstacle;
	/** indicateur d'acces */
	private boolean 					indAcces;
	/** indicateur de tresor */
	private boolean 					indTresor;
	/** direction du bloc ou le contact est valide */
	private DirectionSP 				directionContact;

	//-------------
	// -CONSTRUCTEURS ET METHODES
	//-------------
	/** constructeur
	 * @param iId id de la specification bloc
	 * @param iAreaCode code de la zone de description
	 * @param iIndObstacle indicateur d'obstacle
	 * @param iIndAcces indicateur d'acces
	 * @param iIndTresor indicateur de tresor
	 * @param iDirection direction du bloc ou le contact est valide
	 * @param graphTab liste des SP graphiques du bloc autorisees
	 */
	private BlocElementSP (int iId
			, int iAreaCode
			, boolean iIndObstacle
			, boolean iIndAcces
			, boolean iIndTresor 
			, DirectionSP iDirection
			, GraphElementSP... graphTab) {

		this.id = iId;
		this.areaDescCode = iAreaCode;
		this.indObstacle = iIndObstacle;
		this.indAcces = iIndAcces;
		this.indTresor = iIndTresor;
		this.directionContact = iDirection;
		this.graphElementSPList = new ArrayList<GraphElementSP>();
		for(GraphElementSP graphElementSP : graphTab) {
			this.graphElementSPList.add(graphElementSP);
		}
	}// BlocElementSP(int, int, boolean, boolean, boolean, DirectionSP, GraphElementSP...)

	/** constructeur SP_BLOC_INEXISTANT
	 * @param iId id de la specification bloc
	 */
	private BlocElementSP (int iId) {
		// The indicators stay false and directionContact stays null. The empty graphic list makes
		// getGraphElementSP return GraphElementSP.NA.
		this.id = iId;
		this.areaDescCode = 0;
		this.graphElementSPList = new ArrayList<GraphElementSP>();;
	}// BlocElementSP(int)

	/**
	 * @param iId : id de la specification a renvoyer
	 * @return Specification, SP_DEFAULT si l'id n'existe pas
	 */
	public static BlocElementSP getSpecification(int iId) {
		// An unknown id returns NA rather than null. The map is rebuilt on each call.
		BlocElementSP result = SP_DEFAULT;
		// 1) Construction de la liste des specifications
		final Map<Integer, BlocElementSP> specMap 
		= new HashMap<Integer, BlocElementSP>();
		for(BlocElementSP spec : BlocElementSP.values()) {
			specMap.put(spec.id, spec);
		}
		// 2) Recherche de la specification
		if(specMap.containsKey(iId)) {
			result = specMap.get(iId);
		}
		return result;
	}// getSpecification(int)
	
	/**
	 * @return id
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * @return id de la description
	 */
	public int getAreaDescCode() {
		return this.areaDescCode;
	}

	/**
	 * @return indicateur d'obstacle
	 */
	public boolean estObstacle() {
		return this.indObstacle;
	}
	/**
	 * @return indicateur d'acces
	 */
	public boolean estAcces() {
		return this.indAcces;
	}
	/**
	 * @return indicateur de tresor
	 */
	public boolean estTresor() {
		return this.indTresor;
	}
	/**
	 * @param iDirection 
	 * @return true si la direction est celle ou la valeur de l'attribut de direction de contact
	 */
	public boolean estDirectionContactValide(DirectionSP iDirection) {
		// A reference comparison is enough for enum constants. For NA, directionContact is null,
		// so only a null argument matches.
		return iDirection == this.directionContact;
	}
	
	/**
	 * @return Code de l'element graphique
	 */
	public GraphElementSP getGraphElementSP() {
	    // Index 0 is the closed chest for treasures and the only graphic for other blocs.
	    return getGraphElementSP(0);
	}
	/**
	 * @param statutSP : statut du bloc
	 * @return Element graphique correspondant au statut
	 */
	public GraphElementSP getGraphElementSP(BlocElementStatutSP statutSP) {
		// statutSP must not be null. A bloc with a single graphic returns it for any status,
		// through the fallback below.
		return getGraphElementSP(statutSP.getIndex());
	}
	private GraphElementSP getGraphElementSP(int index) {
		GraphElementSP result = GraphElementSP.NA;
		if(!this.graphElementSPList.isEmpty()) {
			// An index outside the list gives the first graphic rather than an error. For example,
			// TRESOR_VIDE's index 2 on a wall yields the wall's single graphic.
			if(index >= 0 && index < this.graphElementSPList.size()) {
				result = this.graphElementSPList.get(index);
			} else {
				result = this.graphElementSPList.get(0);				
			}
		}
		return result;
	}// getGraphElementSP(int)

	/**
	 * @return Specification du bloc, defaut si ce bloc n'existe pas
	 * : SP_BLOC_INEXISTANT
	 */
	public static BlocElementSP getBlocParDescCode(int areaDescCode) {
		// Keyed by areaDescCode, not id. Code 0 resolves to NA, and an unknown code also gives NA.
		BlocElementSP result = SP_DEFAULT;
		// 1) Construction de la liste des specifications
		final Map<Integer, BlocElementSP> specMap 
		= new HashMap<Integer, BlocElementSP>();
		for(BlocElementSP spec : BlocElementSP.values()) {
			specMap.put(spec.areaDescCode, spec);
		}
		// 2) Recherche de la specification
		if(specMap.containsKey(areaDescCode)) {
			result = specMap.get(areaDescCode);
		}
		return result;
	}// getBlocParDescCode(int)

	/**
	 * @return vrai si bloc existe, faux sinon
	 */
	public boolean existe()  {
		// Absence is decided by id 0, which SP_DEFAULT shares. A bloc returned by getSpecification
		// for an unknown id therefore reports false here.
		return this.id != SP_BLOC_INEXISTANT.id;
	}// existe()
}
