package com.fennedor.ginnarr.config._modeles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enumeration représentant la spécification NySp regroupant les spécifications des ... .
 */
public enum NySP {

	/* ***** Attribut NA ***** */
	NA(0);
	
	/**
	 * Spécification par défaut dans le cas d'une non-reconnaissance des spécifications.
	 */
	private static final NySP SP_DEFAULT = NA;
	
	/**
	 * Identifiant numérique de la spécification.
	 */
	private int id;
	
	// **************************** CONTRUCTEUR PRIVATE **************************** //
	
	/**
	 * Constructeur de la spécification.
	 * @param pId Identifiant numérique de la spécification
	 */
	private NySP(int pId) {
		// getSpecification and getSpecificationSuivante match on this id. If two constants share
		// an id, getSpecification returns the one declared last.
		id = pId;
	}
	
	// **************************** METHODE DE GETTERS DE L'ENUMERATION **************************** //
	
	/**
	 * Renvoi l'identifiant numérique de la spécification.
	 * @return Identifiant numérique de la spécification
	 */
	public int getId() {
		return id;
	}

	/**
	 * Retourne la spécification par défaut.
	 * @return Spécification par défaut
	 */
	public static NySP getDefault() {
		return SP_DEFAULT;
	}
	
	/**
	 * Retourne la spécification correspondant à l'identifiant fourni, sinon la retourne par défaut.
	 * @param pId Identifiant numérique de la spécification à récupérer
	 * @return Spécification correspondant à l'identifiant fourni si elle existe, sinon la spécifiation par défaut
	 */
	public static NySP getSpecification(int pId) {
		// An unknown id falls back to SP_DEFAULT, which is NA.
		NySP result = SP_DEFAULT;
		
		// Création du dictionnaire à partir de l'énumération
		Map<Integer, NySP> specMap = new HashMap<Integer, NySP>();
		// The map is rebuilt on every call, and put overwrites, so a duplicated id keeps the last
		// constant.
		for (NySP spec: NySP.values()) {
			specMap.put(spec.id, spec);
		}
		// Contrôle si l'identifiant est reconnu
		if (specMap.containsKey(pId)) {
			result = specMap.get(pId);
		}
		return result;
	}
	
	/**
	 * Retourne la spécification suivante de l'identifiant fourni en entrée.
	 * @param pIdDefaut Identifiant de référence pour la sélection de la spécification suivante
	 * @return Spécification suivante de l'identifiant fourni, sinon la première spécification de la liste
	 */
	public static NySP getSpecificationSuivante(int pIdDefaut) {
		List<Integer> idList = new ArrayList<>();
		for (NySP p : NySP.values()) {
			idList.add(p.getId());
		}
		// -1 is used only if the enum had no constants, and getSpecification then returns the
		// default.
		Integer idSpecSuivante = -1;
		if (idList.size() > 0) {
			idSpecSuivante = getIdSuivante(pIdDefaut, idList);
		}
		return getSpecification(idSpecSuivante);
	}
	
	// **************************** METHODES OUTILS **************************** //

	/**
	 * Renvoi l'identifiant suivant de celui fourni dans la liste en entrée.
	 * @param pIdDefaut Identifiant de référence pour la sélection de l'identifiant suivant
	 * @param pIdList Liste d'identifiant contenant l'identifiant par défaut
	 * @return Identifiant suivant de l'identifiant par défaut fourni si cela est possible, sinon le premier identifiants de la liste
	 */
	private static Integer getIdSuivante(int pIdDefaut, List<Integer> pIdList) {
		// The loop stops at the first match. With ids [0, 3, 7], 3 gives 7, 7 wraps to 0, and an
		// unknown 5 also gives 0.
		Integer indexIdSuivante = -1;
		
		for (int i = 0; indexIdSuivante < 0 && i < pIdList.size(); i++) {
			// The Integer is unboxed here, so values compare by number, not by reference.
			if (pIdList.get(i) == pIdDefaut) {
				indexIdSuivante = i+1;
			}
		}
		// Identifiant introuvable ou dernier de la liste : retour au premier
		if (indexIdSuivante < 0 || indexIdSuivante >= pIdList.size()) {
			indexIdSuivante = 0;
		}
		return pIdList.get(indexIdSuivante);
	}
	
}
