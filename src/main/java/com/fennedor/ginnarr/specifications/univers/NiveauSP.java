package com.fennedor.ginnarr.specifications.univers;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed table of levels. Each constant gives, in order: the id, the level number, the reference
 * time, the number of treasures, the entry area, the threshold access number and the exit area.
 * Ids run from 101 to 110, matching level numbers 1 to 10.
 */
public enum NiveauSP {
										/* idNiveau */
	FOREST_MAZE_N1	(101, 	1, 	60f, 	2, AreaSP.FOREST_01_01, 2, AreaSP.FOREST_01_01),
	FOREST_MAZE_N2	(102, 	2, 	90f, 	3, AreaSP.FOREST_02_01, 2, AreaSP.FOREST_02_02),
	FOREST_MAZE_N3	(103, 	3, 	90f, 	4, AreaSP.FOREST_03_01, 2, AreaSP.FOREST_03_02),
	FOREST_MAZE_N4	(104, 	4, 	150f, 	4, AreaSP.FOREST_04_01, 3, AreaSP.FOREST_04_03),
	FOREST_MAZE_N5	(105, 	5, 	150f, 	4, AreaSP.FOREST_05_01, 5, AreaSP.FOREST_05_04),
	FOREST_MAZE_N6	(106, 	6,	210f,	6, AreaSP.FOREST_06_01, 2, AreaSP.FOREST_06_04),
	FOREST_MAZE_N7	(107, 	7,	270f,	12, AreaSP.FOREST_07_01, 2, AreaSP.FOREST_07_06),
	FOREST_MAZE_N8	(108, 	8,	300f,	15, AreaSP.FOREST_08_01, 1, AreaSP.FOREST_08_06),
	FOREST_MAZE_N9	(109, 	9,	420f,	20, AreaSP.FOREST_09_01, 3, AreaSP.FOREST_09_10),
	FOREST_MAZE_N10	(110, 	10,	600f,	30, AreaSP.FOREST_10_01, 1, AreaSP.FOREST_10_12)
	;
	
	/* Specification par defaut */
	public static final NiveauSP SP_DEFAULT = NiveauSP.FOREST_MAZE_N1;	
	
	private int id;							// Identifiant du specification
	private int numeroNiveau;				// Numero du niveau
	private float tempsRef;					// Temps reference du niveau
	private int nbTresors;					// Nombre de tresors a trouver dans le niveau
	private AreaSP areaInit;				// AreaSP initiale
	private int numeroAccesSeuil;			// Numero de l'acces vers la seconde AreaSP (seuil du niveau)
	private AreaSP zoneExit;				// AreaSP de sortie du niveau
		
	
	NiveauSP(int id, int numNiveau, float tempsRef, int nbTresors, AreaSP entree, int numeroAccesSeuil, AreaSP sortie) {
		this.id = id;
		this.numeroNiveau = numNiveau;
		this.tempsRef = tempsRef;
		this.nbTresors = nbTresors;
		this.areaInit = entree;
		this.numeroAccesSeuil = numeroAccesSeuil;
		this.zoneExit = sortie;
	}

	/**
	 * Retourne l'identifiant du specification
	 * @return	Identifiant du specification
	 */
	public int getId() {
		return id;
	}	
	
	/* ---------------------------------------------------------------------------------- */
	/* --------------------------------------------------------------- SPECIFICATION  -- */
	/* ---------------------------------------------------------------------------------- */
	public static NiveauSP getSpecification(int id) {
		// An id missing from the table, for example 0 or 111, falls back to FOREST_MAZE_N1.
		NiveauSP result = SP_DEFAULT;
		
		// The map is rebuilt on every call. If two constants shared an id, the later one in
		// declaration order would replace the earlier one.
		Map<Integer, NiveauSP> specMap = new HashMap<Integer, NiveauSP>();
		
		// Chargement de la Map
		for (NiveauSP spec : NiveauSP.values()) {
			specMap.put(spec.id, spec);
		}
		
		// Recherche dans la Map
		if (specMap.containsKey(id)) {
			result = specMap.get(id);
		}
		
		return result;
	}
	
	/* ---------------------------------------------------------------------------------- */
	/* ----------------------------------------------------------- CONSULTATION  -- */
	/* ---------------------------------------------------------------------------------- */
	/**
	 * Retourne le numero du niveau
	 * @return	Numero du niveau
	 */
	public int getNumeroNiveau() {
		return numeroNiveau;
	}
	
	/**
	 * Retourne le temps de reference du niveau
	 * @return	Temps de reference du niveau
	 */
	public float getTempsRef() {
		return tempsRef;
	}
	
	/**
	 * Retourne le nombre de tresors du niveau
	 * @return	Nombre de tresors du niveau
	 */
	public int getNbTresors() {
		return nbTresors;
	}
	
	/**
	 * Retourne la zone d'entree du niveau
	 * @return	Zone d'entree du niveau
	 */
	public AreaSP getAreaInit() {
		return areaInit;
	}
	
	/**
	 * Retourne le numero de l'acces permettant de passer au niveau suivant (seuil du niveau)
	 * @return	Numero de l'acces 
	 */
	public int getNumeroAccesSeuil() {
		return numeroAccesSeuil;
	}
	
	/**
	 * Retourne la zone de sortie du niveau
	 * @return	Zone de sortie du niveau
	 */
	public AreaSP getAreaExit() {
		return zoneExit;
	}
		
	/**
	 * Indique si la zone passee en parametres est la zone d'entree du niveau
	 * @param areaCible		Zone a verifier
	 * @return				<code>true</code> s'il s'agit de la zone d'entree
	 */
	public boolean estZoneEntree(AreaSP areaCible) {
		return areaInit.equals(areaCible);
	}
	
	/**
	 * Indique si la zone passee en parametres est la zone de sortie du niveau
	 * @param areaCible		Zone a verifier
	 * @return				<code>true</code> s'il s'agit de la zone de sortie
	 */
	public boolean estZoneExit(AreaSP areaCible) {
		return zoneExit.equals(areaCible);
	}


}
