package com.fennedor.ginnarr.specifications.univers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Specifications UNIVERS TEMPLATES Elements bloc
 */
public enum BlocElementStatutSP {

	/**
	 * Each state has its own id. index is the position in a bloc's graphic list.
	 */
	TRESOR_INIT (1, 0)
	, TRESOR_OUVERT (2, 1)
	, TRESOR_VIDE (3, 2)
	// Pas de bloc
	, NA(0, 0);

	
	//-------------
	// -FACTORISATION
	//-------------
	/** SP par defaut */
	private static final BlocElementStatutSP 	SP_DEFAULT = BlocElementStatutSP.NA;

	
	//-------------
	// -ATTRIBUTS
	//-------------
	/** id de la specification */
	private int 							id;
	/** index de la specification pour le bloc element */
	private int 							index;
	
	
	/**
	 * Constructeur
	 * @param iId : id de la specification
	 * @param iIndex : index de la specification pour le bloc element
	 */
	private BlocElementStatutSP(int iId, int iIndex) {
		this.id = iId;
		this.index = iIndex;
	}// BlocElementStatutSP(int, int)
	
	/**
	 * @return id
	 */
	public int getId() {
		return this.id;
	}
	/**
	 * @return SP par defaut
	 */
	public static BlocElementStatutSP getDefault() {
		return SP_DEFAULT;
	}// getDefault()	
	/**
	 * @param iId : id de la specification
	 * @return specification correspondante
	 */
	public static BlocElementStatutSP getSpecification(int iId) {
		BlocElementStatutSP result = SP_DEFAULT;
		// 1) Construction de la liste des specifications
		final Map<Integer, BlocElementStatutSP> specMap 
		= new HashMap<Integer, BlocElementStatutSP>();
		for(BlocElementStatutSP spec : BlocElementStatutSP.values()) {
			specMap.put(spec.id, spec);
		}
		// 2) Recherche de la specification
		if(specMap.containsKey(iId)) {
			result = specMap.get(iId);
		}
		return result;
	}// getSpecification(int)
	/**
	 * @param id : identifiant de l'element actuel
	 * @return Specification suivante, la premiere si l'element est le dernier
	 */
	public static BlocElementStatutSP getSpecificationSuivante(final int id) {
		// 1) Liste des Id des elements
		final List<Integer> idList
			= new ArrayList<Integer>();
		// In declaration order the ids are [1, 2, 3, 0]. From 1 the next is 2 (TRESOR_OUVERT),
		// from 2 it is 3 (TRESOR_VIDE), from 3 it is 0 (NA), and from 0 it wraps to 1.
		for(BlocElementStatutSP spec : BlocElementStatutSP.values()) {
			idList.add(spec.getId());
		}
		// 2) Id suivant
		Integer idSpecSuivante = -1;
		if(idList.size() > 0) {
			idSpecSuivante = getIdSuivante(id, idList);
		}
		return getSpecification(idSpecSuivante);
	}// getSpecificationSuivante(int)
	/**
	 * Methode privee : recherche l'id suivant dans une liste d'id
	 * @param id
	 * @param idList
	 * @return Id suivant dans la liste
	 */
	private static Integer getIdSuivante(final int id, final List<Integer> idList) {
		// 1) Recherche de la position de l'id dans la liste
		Integer indexIdSuivante = -1;
		// Only the first occurrence of id is used.
		for(int i = 0; indexIdSuivante < 0 && i < idList.size(); i++) {
			if(idList.get(i) == id) {
				indexIdSuivante = i + 1;
			}
		}
		// 2) Si l'id est introuvable ou la fin de la liste atteinte, retour au premier
		if(indexIdSuivante < 0 || indexIdSuivante >= idList.size()) {
			indexIdSuivante = 0; 
		}
		return idList.get(indexIdSuivante);
	}// getIdSuivante(int, List<Integer>)
	
	/**
	 * @return index pour le bloc element
	 */
	public int getIndex() {
		return this.index;
	}
	
	
}
