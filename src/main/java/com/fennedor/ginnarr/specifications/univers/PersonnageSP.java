package com.fennedor.ginnarr.specifications.univers;

import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;

import static com.fennedor.ginnarr.specifications.config.graph.GraphElementSP.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Character specifications, one per size. Each constant gives an id, a Taille and twelve view
 * images passed in the same order as the Vue constants. Declaration order also fixes the cycle
 * used by getSpecificationSuivante: ids 1, 2, 3, then back to 1.
 */
public enum PersonnageSP {
									/* id */
	GINNARR_T100	(1, 	Taille.T100, 	GINNARR_100_DOS, GINNARR_100_MONTE_GAUCHE, GINNARR_100_MONTE_DROITE, GINNARR_100_PROFIL_DROITE, 
			GINNARR_100_MARCHE_DROITE_1, GINNARR_100_MARCHE_DROITE_2, GINNARR_100_FACE, GINNARR_100_DESCEND_GAUCHE, GINNARR_100_DESCEND_DROITE, 
			GINNARR_100_PROFIL_GAUCHE, GINNARR_100_MARCHE_GAUCHE_1, GINNARR_100_MARCHE_GAUCHE_2),
	GINNARR_T90		(2, 	Taille.T90, 	GINNARR_90_DOS, GINNARR_90_MONTE_GAUCHE, GINNARR_90_MONTE_DROITE, GINNARR_90_PROFIL_DROITE, GINNARR_90_MARCHE_DROITE_1, 
			GINNARR_90_MARCHE_DROITE_2, GINNARR_90_FACE, GINNARR_90_DESCEND_GAUCHE, GINNARR_90_DESCEND_DROITE, GINNARR_90_PROFIL_GAUCHE, 
			GINNARR_90_MARCHE_GAUCHE_1, GINNARR_90_MARCHE_GAUCHE_2),
	GINNARR_T80		(3, 	Taille.T80, 	GINNARR_80_DOS, GINNARR_80_MONTE_GAUCHE, GINNARR_80_MONTE_DROITE, GINNARR_80_PROFIL_DROITE, GINNARR_80_MARCHE_DROITE_1, 
			GINNARR_80_MARCHE_DROITE_2, GINNARR_80_FACE, GINNARR_80_DESCEND_GAUCHE, GINNARR_80_DESCEND_DROITE, GINNARR_80_PROFIL_GAUCHE,
			GINNARR_80_MARCHE_GAUCHE_1, GINNARR_80_MARCHE_GAUCHE_2)
	;
	
	/* Valeurs pour caracterisees le personnage */
	public enum Taille {
		T100, T90, T80
	}
	
	/* Vues du personnage */
	public enum Vue {
		DOS, 
		MONTE_GAUCHE, MONTE_DROITE, 
		PROFIL_DROITE, 
		MARCHE_DROITE_1, MARCHE_DROITE_2,
		FACE, 
		DESCEND_GAUCHE, DESCEND_DROITE,
		PROFIL_GAUCHE,
		MARCHE_GAUCHE_1, MARCHE_GAUCHE_2
	}
	
	/* Caracteristiques du Personnage */
	private static final PersonnageSP SP_DEFAULT = PersonnageSP.GINNARR_T80;	// Specification par defaut
	private int id;									// Identifiant du specification
	private Taille taille;							// Taille du personnage	
	private GraphElementSP dos;						// Image de la vue Dos du personnage
	private GraphElementSP monteGauche;				// Image de la vue Monte a gauche du personnage
	private GraphElementSP monteDroite;				// Image de la vue Monte a droite du personnage
	private GraphElementSP profilDroite;			// Image de la vue Profil droite du personnage
	private GraphElementSP marcheDroite1;			// Image de la vue droite 1/2 du personnage
	private GraphElementSP marcheDroite2;			// Image de la vue droite 2/2 du personnage
	private GraphElementSP face;					// Image de la vue Face du personnage
	private GraphElementSP descendGauche;			// Image de la vue Descend a gauche du personnage
	private GraphElementSP descendDroite;			// Image de la vue Descend a droite du personnage
	private GraphElementSP profilGauche;			// Image de la vue Profil gauche du personnage
	private GraphElementSP marcheGauche1;			// Image de la vue gauche 1/2 du personnage
	private GraphElementSP marcheGauche2;			// Image de la vue gauche 2/2 du personnage
	
	
	PersonnageSP(int id, Taille taille, GraphElementSP dos, GraphElementSP monteGauche, GraphElementSP monteDroite, 
										GraphElementSP profilDroite, GraphElementSP marcheDroite1, GraphElementSP marcheDroite2, 
										GraphElementSP face, GraphElementSP descendGauche, GraphElementSP descendDroite, 
										GraphElementSP profilGauche, GraphElementSP marcheGauche1, GraphElementSP marcheGauche2) {
		this.id = id;
		this.taille = taille;
		this.dos = dos;
		this.monteGauche = monteGauche;
		this.monteDroite = monteDroite;
		this.profilDroite = profilDroite;
		this.marcheDroite1 = marcheDroite1;
		this.marcheDroite2 = marcheDroite2;
		this.face = face;
		this.descendGauche = descendGauche;
		this.descendDroite = descendDroite;
		this.profilGauche = profilGauche;
		this.marcheGauche1 = marcheGauche1;		
		this.marcheGauche2 = marcheGauche2;
	}

	/**
	 * Retourne l'identifiant du specification
	 * @return	Identifiant du specification
	 */
	public int getId() {
		return id;
	}

	/**
	 * Retourne la specification par defaut
	 * @return	Specification par defaut
	 */
	public static PersonnageSP getDefault() {
		return SP_DEFAULT;
	}
	
	/* ---------------------------------------------------------------------------------- */
	/* --------------------------------------------------------------- SPECIFICATION  -- */
	/* ---------------------------------------------------------------------------------- */
	public static PersonnageSP getSpecification(int id) {
		// An id matching no constant, for example 0, yields GINNARR_T80, the default.
		PersonnageSP result = SP_DEFAULT;
		
		Map<Integer, PersonnageSP> specMap = new HashMap<Integer, PersonnageSP>();
		
		/* Chargement de la Map */
		for (PersonnageSP spec : PersonnageSP.values()) {
			specMap.put(spec.id, spec);
		}
		
		/* Recherche dans la Map */
		if (specMap.containsKey(id)) {
			result = specMap.get(id);
		}
		
		return result;
	}
	
	/**
	 * Retourne la specification suivante du personnage.
	 * Apres la derniere specification, on revient a la premiere.
	 * @param	id	Identifiant du modele du personnage
	 * @return		Prochain specification du personnage
	 */
	public static PersonnageSP getSpecificationSuivante(int id) {		
		// Chargement de la liste des identifiants
		List<Integer> idList = new ArrayList<Integer>();
		for (PersonnageSP spec : PersonnageSP.values()) {
			idList.add(spec.getId());
		}
		// -1 matches no id. If the list were empty, getSpecification would therefore return the
		// default.
		Integer idSpecSuivante = -1;
		
		// Recherche dans la Liste
		if (idList.size() > 0) {
			idSpecSuivante = getIdSuivante(id, idList);
		}
		
		// Retour de la specification corresondante à l'identifient suivant
		return PersonnageSP.getSpecification(idSpecSuivante);
	}
	/**
	 * Retourne l'identifiant de l'element suivant a positionner.
	 * Si l'identifiant est le dernier element de la liste, l'identifiant suivant est le premier de la liste
	 * @param idCourant
	 * @param idList
	 * @return
	 */
	private static Integer getIdSuivante(int idCourant, List<Integer> idList) {
		// This stays -1 until the current id is found. The loop test then stops at the first
		// match, so with duplicate ids the first occurrence counts.
		Integer indexIdSuivante = -1;
		
		// Recherche de l'identifiant courant dans la liste
		for (int i = 0; (indexIdSuivante < 0) && (i < idList.size()); i++) {
			// The Integer from the list is unboxed here, so values are compared, not references.
			if (idList.get(i) == idCourant) {
				indexIdSuivante = i + 1;
			}
		}
		
		// Si identifiant introuvable ou dernier element de la liste, retour au premier
		if (indexIdSuivante < 0 || indexIdSuivante >= idList.size()) {
			indexIdSuivante = 0;
		}

		// Renvoi de l'identifiant de l'element suivant
		return idList.get(indexIdSuivante);
	}

	/* ---------------------------------------------------------------------------------- */
	/* ---------------------------------------------------------------- TAILLE PERSO -- */
	/* ---------------------------------------------------------------------------------- */
	/**
	 * Retourne le specification de Manette suivant positionne sur la nouvelle taille du personnage 
	 * @param manetteSP
	 * @return
	 */
	public static PersonnageSP specifierTailleSuivante(PersonnageSP manetteSP) {
		// Sizes cycle T100, T90, T80, then back to T100. The else branch handles T80.
		Taille nvTaille = manetteSP.taille; 
		
		if (nvTaille == Taille.T100) {
			nvTaille = Taille.T90;
		} else if (nvTaille == Taille.T90) {
			nvTaille = Taille.T80;
		} else {
			nvTaille = Taille.T100;
		}

		return specifierNouvelleTaille(manetteSP, nvTaille);
	}
	
	/**
	 * Retourne le specification de Manette du personnage avec la nouvelle taille positionnees
	 * @param manetteSP
	 * @param nvTaille
	 * @return
	 */
	public static PersonnageSP specifierNouvelleTaille(PersonnageSP manetteSP, Taille nvTaille) {
		
		return parametrerManetteSP(nvTaille);
	}
	
	
	/**
	 * Returns the constant whose Taille matches. The loop never breaks, so if several constants
	 * shared a size, the last one declared would win. A null or unmatched size gives the default,
	 * GINNARR_T80.
	 */
	public static PersonnageSP parametrerManetteSP(Taille pTaille) {
		PersonnageSP result = SP_DEFAULT;
		
		/* La taille passee en parametre doit etre affectee au personnage */
		for (PersonnageSP spec : PersonnageSP.values()) {
			if (spec.taille == pTaille) {
				result = spec;
			}
		}
		
		return result;
	}
	
	/* ---------------------------------------------------------------------------------- */
	/* ----------------------------------------------------------- CONSULTATION  -- */
	/* ---------------------------------------------------------------------------------- */
	/**
	 * Retourne la taille du personnage
	 * @return	Taille du personnage
	 */
	public Taille getPersonnageTaille() {
		return taille;
	}

	/**
	 * Retourne le GraphElement appartenant à la vue donnée du personnage
	 * @return	GraphElement du personnage
	 */
	public GraphElementSP getGraphElementSP(Vue vue) {
		// Starts on the back view so that a Vue with no case still returns an image. A null vue
		// throws NullPointerException at the switch.
		GraphElementSP result = dos;
		switch (vue) {
			case DOS:					result = dos; break;
			case MONTE_GAUCHE:			result = monteGauche; break;
			case MONTE_DROITE:			result = monteDroite; break;
			case PROFIL_DROITE:			result = profilDroite; break;
			case MARCHE_DROITE_1:		result = marcheDroite1; break;
			case MARCHE_DROITE_2:		result = marcheDroite2; break;
			case FACE:					result = face; break;
			case DESCEND_GAUCHE:		result = descendGauche; break;
			case DESCEND_DROITE:		result = descendDroite; break;
			case PROFIL_GAUCHE:			result = profilGauche; break;
			case MARCHE_GAUCHE_1:		result = marcheGauche1; break;
			case MARCHE_GAUCHE_2:		result = marcheGauche2; break;
		}
		return result;
	
	}
}
