package com.fennedor.ginnarr.specifications.univers;

import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Specification AVENTURE
 */
public enum AventureSP {
	
	/**
	 * Ids must stay unique, because the id lookup keeps the last constant declared with a given
	 * id. Levels are listed in play order, and the first one listed is level 1.
	 */
	FOREST_MAZE (1
		, TexteSP.U_AVENTURE_FOREST_MAZE_TITRE
		, GraphElementSP.TOILE_AVENTURE_1
		, GraphElementSP.TOILE_NIVEAU_LABYRINTHE_1
		, GraphElementSP.TOILE_AVENTURE_1_ECRAN_FINAL
		, NiveauSP.FOREST_MAZE_N1	
		, NiveauSP.FOREST_MAZE_N2
		, NiveauSP.FOREST_MAZE_N3
		, NiveauSP.FOREST_MAZE_N4
		, NiveauSP.FOREST_MAZE_N5
		, NiveauSP.FOREST_MAZE_N6
		, NiveauSP.FOREST_MAZE_N7
		, NiveauSP.FOREST_MAZE_N8
		, NiveauSP.FOREST_MAZE_N9
		, NiveauSP.FOREST_MAZE_N10		
		);
	
	
	//-----------
	// FACTORISE
	//-----------
	/** SP par defaut */
	private static final AventureSP 		SP_DEFAULT = AventureSP.FOREST_MAZE;
	
	
	//-------------
	// ATTRIBUTS
	//-------------
	/** id unique de la specification */
	private int							id;
	/** Titre */
	private TexteSP						titre;
	/** Toile du menu de la partie */
	private GraphElementSP				toileMenuSP;
	/** Toile du menu de chaque niveau */
	private GraphElementSP				toileNiveauSP;
	/** Toile de la fin de partie */
	private GraphElementSP				toileFinalSP; 
	/** Liste des SP Niveaux */
	private List<NiveauSP>				niveauList;
	
	
	/** Constructeur
	 * @param iId : id de la specification
	 * @param iTxtTitre : texte titre de l'aventure
	 * @param niveauTable : tableau des niveaux
	 */
	private AventureSP(int iId
		, TexteSP iTxtTitre
		, GraphElementSP iToileMenuSP
		, GraphElementSP iToileNiveauSP
		, GraphElementSP iToileFinalSP
		, NiveauSP pNiveau1
		, NiveauSP... niveauTable) {
		this.id = iId;
		this.titre = iTxtTitre;
		this.toileMenuSP = iToileMenuSP;
		this.toileNiveauSP = iToileNiveauSP;
		this.toileFinalSP = iToileFinalSP;
		// pNiveau1 is a separate parameter so every adventure has at least one level. niveauList
		// is therefore never empty, and the fallbacks below always find a level 1.
		this.niveauList = new ArrayList<NiveauSP>();
		this.niveauList.add(pNiveau1);
		for(NiveauSP niveau : niveauTable) {
			this.niveauList.add(niveau);
		}
	}// AventureSP(int, TexteSP, GraphElementSP, GraphElementSP, GraphElementSP, NiveauSP, NiveauSP...)
	
	
	/**
	 * @return id
	 */
	public int getId() {
		return this.id;
	}
	
	/**
	 * @return Specification par defaut
	 */
	public static AventureSP getDefault() {
		return SP_DEFAULT;
	}// getDefault()
	
	/**
	 * @param iId : id de la specification a renvoyer
	 * @return Specification AVENTURE, SP_DEFAULT si l'id n'existe pas
	 */
	public static AventureSP getSpecification(int iId) {
		// The id map is rebuilt on each call. An unknown id returns SP_DEFAULT rather than null.
		AventureSP result = SP_DEFAULT;
		// 1) Construction de la liste des specifications
		final Map<Integer, AventureSP> specMap 
			= new HashMap<Integer, AventureSP>();
		for(AventureSP spec : AventureSP.values()) {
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
	 * @return Specification AVENTURE suivante, la premiere si l'element est le dernier
	 */
	public static AventureSP getSpecificationSuivante(final int id) {
		// 1) Liste des Id des elements
		final List<Integer> idList
			= new ArrayList<Integer>();
		for(AventureSP spec : AventureSP.values()) {
			idList.add(spec.getId());
		}
		// 2) Id suivant
		Integer idSpecSuivante = -1;
		if(idList.size() > 0) {
			// With a single adventure, id 1 wraps to itself: the next index is 1, which equals
			// size 1, so index 0 is taken.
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
		// The search stops at the first occurrence of id.
		for(int i = 0; indexIdSuivante < 0 && i < idList.size(); i++) {
			// Comparing an Integer to an int unboxes it, so values are compared, not references.
			if(idList.get(i) == id) {
				indexIdSuivante = i + 1;
			}
		}
		// 2) Si l'id est introuvable ou la fin d'aventure atteinte, alors retour a la premiere aventure
		if(indexIdSuivante < 0 || indexIdSuivante >= idList.size()) {
			indexIdSuivante = 0; 
		}
		return idList.get(indexIdSuivante);
	}// getIdSuivante(int, List<Integer>)

	
	/**
	 * @return Texte titre de l'aventure
	 */
	public TexteSP getTitreSP() {
		return this.titre;
	}// getTitreSP()
	/**
	 * @return Toile graphique du menu de la partie
	 */
	public GraphElementSP getToileMenuSP() {
		return this.toileMenuSP;
	}
	/**
	 * @return Toile graphique du menu de chaque niveau
	 */
	public GraphElementSP getToileNiveauSP() {
		return this.toileNiveauSP;
	}
	/**
	 * @return Toile graphique du menu de la fin de partie
	 */
	public GraphElementSP getToileFinalSP() {
		return this.toileFinalSP;
	}
	
	/**
	 * @return Nombre de niveaux de l'aventure
	 */
	public int getNbNiveaux() {
	    return this.niveauList.size();
	}
	/**
	 * @param numeroNiveau : numero du niveau recherche, a partir de 1
	 * @return Specification d'un niveau retourne a partir de son numero
	 */
	public NiveauSP getNiveauSP(int numeroNiveau) {
		// Level numbers start at 1. An out-of-range number falls back to the first level, not the
		// nearest: 0 or 11 on ten levels gives N1. NiveauSP.SP_DEFAULT is returned only when the
		// list is empty.
		NiveauSP result = NiveauSP.SP_DEFAULT;
		final int index = numeroNiveau - 1;
		if(!this.niveauList.isEmpty()) {
			if(index >= 0 && index < this.niveauList.size()) {
				result = this.niveauList.get(index);
			} else {
				result = this.niveauList.get(0);
			}
		}
		return result;
	}// getNiveauSP(int)
	/**
	 * 
	 * @return  Specification du premier niveau
	 */
	public NiveauSP getPremierNiveau() {
	    return this.getNiveauSP(1);
	}// getPremierNiveau()
	/**
	 * @param  niveauActuel : specification du niveau actuel
	 * @return  Specification du niveau precedent
	 */
	public NiveauSP getNiveauPrecedent(NiveauSP niveauActuel) {
	    // indexOf matches with equals and returns -1 when the level is absent, giving number 0.
	    // The max then yields level 1. On level 1 the result stays level 1, with no wrap.
	    final int numeroNiveauActuel = this.niveauList.indexOf(niveauActuel) + 1;
	    final int numeroPremierNiveau = 1;
	    final int numeroNiveauPrecedent = Math.max(numeroNiveauActuel - 1, numeroPremierNiveau);
	    return this.getNiveauSP(numeroNiveauPrecedent);
	}// getNiveauPrecedent(NiveauSP)
	/**
	 * @param  niveauActuel : specification du niveau actuel
	 * @return  Specification du niveau suivant
	 */
	public NiveauSP getNiveauSuivant(NiveauSP niveauActuel) {
	    // On the last level, min keeps 10 out of 10 levels, so the same level is returned. An
	    // absent level gives number 0, then 1, which is the first level.
	    final int numeroNiveauActuel = this.niveauList.indexOf(niveauActuel) + 1;
	    final int numeroDernierNiveau = this.niveauList.size();
	    final int numeroNiveauSuivant = Math.min(numeroNiveauActuel + 1, numeroDernierNiveau);
	    return this.getNiveauSP(numeroNiveauSuivant);
	}// getNiveauSuivant(NiveauSP)
	/**
	 * 
	 * @return  Specification du dernier niveau
	 */
	public NiveauSP getDernierNiveau() {
	    final int numeroDernierNiveau = this.niveauList.size();
	    return this.getNiveauSP(numeroDernierNiveau);
	}// getDernierNiveau()

}
