/*
 * Holds one player's state in an adventure: the current level, area and access, a level
 * chronometer, the treasures found in the current run, and per-level best times, treasure counts
 * and stars. The constructor loads the saved values through a PreferencesManager keyed by the
 * class ref plus the adventure id, then builds the run state; chargerData must come first, because
 * initialiserInstance reads the loaded level and area. The level and zone setters recompute the
 * outgoing access through initialiserZone. evaluerProgression merges one finished attempt into the
 * progression maps, and sauverData writes them back as indexed key/value lists.
 */
package com.fennedor.ginnarr.univers;

import com.fennedor.ginnarr.config.preferences.PreferencesManager;
import com.fennedor.ginnarr.specifications.config.exception.AssertExceptionSP;
import com.fennedor.ginnarr.specifications.data.DataRefs;
import com.fennedor.ginnarr.specifications.univers.AreaLinkSP;
import com.fennedor.ginnarr.specifications.univers.AreaSP;
import com.fennedor.ginnarr.specifications.univers.AventureSP;
import com.fennedor.ginnarr.specifications.univers.NiveauSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Aventure {

/**
 * Constantes locales
 */	
	private final static String CLASS_REF = "Aventure";
	/**
	 * Speed bounds used by setGinnarrVitesse; a proposal below VITESSE_MIN is ignored.
	 */
	private final static float VITESSE_MIN = 10;
	private final static float VITESSE_MAX = 180;
	/**
	 * Bounds applied to star counts by getNbEtoiles; setEtoiles caps only at the upper one.
	 */
	private final static int NB_ETOILES_MIN = 0;
	private final static int NB_ETOILES_MAX = 3;
/**
 * Attributs
 */
	private AventureSP specification;
	private String dataRef;
	private PreferencesManager dataManager;
	// Ginnarr
	private float ginnarrVitesse;
	// Avancement
	private NiveauSP niveauSP;
	private AreaSP areaSP;
	/**
	 * Access number within areaSP, used to look up areaAccesSortant.
	 */
	private int numeroAccesArea;
	private AreaLinkSP areaAccesSortant;
	private Chrono niveauChrono;
	/**
	 * Treasures of the current run, each encoded as area id * 100000 + treasure code; sauverData
	 * does not write this list, and initialiserInstance empties it.
	 */
	private List<Integer> ginnarrTresorsList;
	// Progression
	private int niveauProgression;
	/**
	 * Best time per level; a level with no entry falls back to its reference time.
	 */
	private Map<NiveauSP, Float> tempsRefMap;
	private Map<NiveauSP, Integer> nbTresorsDecouvertsMap;
	private Map<NiveauSP, Integer> etoilesMap;
/**
 * Constructeur
 */
// Constructeur
	public Aventure(final AventureSP aventureSP) {
		this.specification = aventureSP;
		// The store key joins the class ref and the adventure id, so each adventure keeps its own
		// saved data.
		this.dataRef = CLASS_REF+this.specification.getId();
		this.dataManager = new PreferencesManager(this.dataRef);
		// Set to 95 on every construction; the speed is not among the values saved or loaded.
		this.ginnarrVitesse = 95;
		this.tempsRefMap = new HashMap<>();
		this.nbTresorsDecouvertsMap = new HashMap<>();
		this.etoilesMap = new HashMap<>();
		this.chargerData();
		this.initialiserInstance();
	}
	/**
	 * Rebuilds the run state for the current level: the zone, a fresh chrono and an empty treasure
	 * list.
	 */
	private void initialiserInstance() {
		this.initialiserZone();
		this.niveauChrono = new Chrono();
		this.ginnarrTresorsList = new ArrayList<>();
		this.initAvancementInstanceSiNecessaire();
	}
	private void initialiserZone() {
		// If the stored area belongs to a level other than niveauSP, the level's initial area
		// replaces it and numeroAccesArea is kept; for example, an area of level 2 with niveauSP
		// at level 3 gives level 3's initial area.
		if(this.areaSP.getNumeroNiveau() != this.niveauSP.getNumeroNiveau()) {
			this.areaSP = this.niveauSP.getAreaInit();
		}
		this.areaAccesSortant = this.areaSP.getAreaAccesSP(this.numeroAccesArea);
	}
	private void initAvancementInstanceSiNecessaire() {
		if(!this.tempsRefMap.containsKey(this.niveauSP)) {
			// Seeds the entry with the level's reference time, so the minimum kept by setTempsRef
			// starts from there.
			this.tempsRefMap.put(this.niveauSP, this.niveauSP.getTempsRef());
		}
		if(!this.nbTresorsDecouvertsMap.containsKey(this.niveauSP)) {
			this.nbTresorsDecouvertsMap.put(this.niveauSP, 0);
		}
	}
/**
 * Méthodes de gestion des données stockées sur l'instance de jeu
 */
	public void chargerData() {
		// Avancement
		this.niveauSP = NiveauSP.getSpecification(this.dataManager.getId(DataRefs.ID_NIVEAU_PLAN));
		this.areaSP = AreaSP.getSpecification(this.dataManager.getId(DataRefs.ID_AREA_SP));
		this.numeroAccesArea = this.dataManager.getInt(DataRefs.INDEX_AREA_ACCES);
		// Progression
		this.niveauProgression = this.dataManager.getInt(DataRefs.PROGRESSION_NIVEAU);
		// Each map is stored as a count plus indexed level ids and indexed values; index i of the
		// id list pairs with index i of the value list.
		int nbValeurs = this.dataManager.getInt(DataRefs.NB_NIVEAU_TEMPSREF);
		int i;
		for(i=0 ; i<nbValeurs ; i++) {
			NiveauSP niveauKey = NiveauSP.getSpecification(this.dataManager.getId(DataRefs.TEMPSREF_NIVEAU, i));
			float tempsRef = this.dataManager.getFloat(DataRefs.TEMPSREF_VALEURS, i);
			this.tempsRefMap.put(niveauKey, tempsRef);
		}
		nbValeurs = this.dataManager.getInt(DataRefs.NB_NIVEAU_TRESORS);
		for(i=0 ; i<nbValeurs ; i++) {
			NiveauSP niveauKey = NiveauSP.getSpecification(this.dataManager.getId(DataRefs.TRESORS_NIVEAU, i));
			int tresors = this.dataManager.getInt(DataRefs.TRESORS_VALEURS, i);
			this.nbTresorsDecouvertsMap.put(niveauKey, tresors);
		}
		nbValeurs = this.dataManager.getInt(DataRefs.NB_NIVEAU_ETOILES);
		for(i=0 ; i<nbValeurs ; i++) {
			NiveauSP niveauKey = NiveauSP.getSpecification(this.dataManager.getId(DataRefs.ETOILES_NIVEAU, i));
			int etoiles = this.dataManager.getInt(DataRefs.ETOILES_VALEURS, i);
			this.etoilesMap.put(niveauKey, etoiles);
		}
		// Vérification des post-conditions
		if(!this.verifierConditionsDonneesChargees()) {
			this.resetData();
		}
	}
	public void sauverData() {
		// Avancement
		this.dataManager.setId(DataRefs.ID_NIVEAU_PLAN, this.niveauSP.getId());
		this.dataManager.setId(DataRefs.ID_AREA_SP, this.areaSP.getId());
		this.dataManager.setInt(DataRefs.INDEX_AREA_ACCES, this.numeroAccesArea);
		// Progression
		this.dataManager.setInt(DataRefs.PROGRESSION_NIVEAU, this.niveauProgression);
		// The count is written first so chargerData knows how many entries to read; indices follow
		// HashMap iteration order, but each id and its value share the same i, so pairs stay
		// matched.
		int nbValeurs = this.tempsRefMap.size();
		this.dataManager.setInt(DataRefs.NB_NIVEAU_TEMPSREF, nbValeurs);
		Set<NiveauSP> keySet = this.tempsRefMap.keySet();
		int i = 0;
		for(NiveauSP niveauKey : keySet) {
			this.dataManager.setId(DataRefs.TEMPSREF_NIVEAU, i, niveauKey.getId());
			float tempsRef = this.tempsRefMap.get(niveauKey);
			this.dataManager.setFloat(DataRefs.TEMPSREF_VALEURS, i, tempsRef);
			i = i + 1;
		}
		nbValeurs = this.nbTresorsDecouvertsMap.size();
		this.dataManager.setInt(DataRefs.NB_NIVEAU_TRESORS, nbValeurs);
		keySet = this.nbTresorsDecouvertsMap.keySet();
		i = 0;
		for(NiveauSP niveauKey : keySet) {
			this.dataManager.setId(DataRefs.TRESORS_NIVEAU, i, niveauKey.getId());
			int tresors = this.nbTresorsDecouvertsMap.get(niveauKey);
			this.dataManager.setInt(DataRefs.TRESORS_VALEURS, i, tresors);
			i = i + 1;
		}
		nbValeurs = this.etoilesMap.size();
		this.dataManager.setInt(DataRefs.NB_NIVEAU_ETOILES, nbValeurs);
		keySet = this.etoilesMap.keySet();
		i = 0;
		for(NiveauSP niveauKey : keySet) {
			this.dataManager.setId(DataRefs.ETOILES_NIVEAU, i, niveauKey.getId());
			int etoiles = this.etoilesMap.get(niveauKey);
			this.dataManager.setInt(DataRefs.ETOILES_VALEURS, i, etoiles);
			i = i + 1;
		}
	}
	public void resetData() {
		// Avancement
		this.niveauSP = NiveauSP.getSpecification(this.dataManager.resetId(DataRefs.ID_NIVEAU_PLAN));
		this.areaSP = AreaSP.getSpecification(this.dataManager.resetId(DataRefs.ID_AREA_SP));
		this.numeroAccesArea = this.dataManager.resetInt(DataRefs.INDEX_AREA_ACCES);
		// Progression
		this.niveauProgression = this.dataManager.resetInt(DataRefs.PROGRESSION_NIVEAU);
		this.dataManager.resetInt(DataRefs.NB_NIVEAU_TEMPSREF);
		this.dataManager.resetInt(DataRefs.NB_NIVEAU_TRESORS);
		this.dataManager.resetInt(DataRefs.NB_NIVEAU_ETOILES);
		this.tempsRefMap = new HashMap<>();
		this.nbTresorsDecouvertsMap = new HashMap<>();
		this.etoilesMap = new HashMap<>();
	}
/**
 * Accesseurs
 */
	public AventureSP getSpecification() {
		return specification;
	}
// Ginnarr
	public float getGinnarrVitesse() {
		return this.ginnarrVitesse;
	}
// Plan
	public NiveauSP getNiveau() {
		return this.niveauSP;
	}
	public AreaSP getAreaSP() {
		return this.areaSP;
	}
	public int getNumeroAccesArea() {
		return this.numeroAccesArea;
	}
	public AreaLinkSP getAreaAccesSortant() {
		return this.areaAccesSortant;
	}
// Progression
	public Chrono getNiveauChrono() {
		return this.niveauChrono;
	}
/**
 * Mutateurs
 */
// Ginnarr
	public void setGinnarrVitesse(final float proposition) {
		// A proposal below VITESSE_MIN leaves the speed unchanged.
		if(proposition >= VITESSE_MIN) {
			if(proposition <= VITESSE_MAX) {
				this.ginnarrVitesse = proposition;
			} else {
				this.ginnarrVitesse = VITESSE_MIN;
			}
		}
	}
// Plan	
	public void setNiveauInstance(final NiveauSP niveau) {
		this.niveauSP = niveau;
		// Moves to the level's initial area and threshold access, then rebuilds the run state,
		// which restarts the chrono and clears the run's treasures.
		this.areaSP = this.niveauSP.getAreaInit();
		this.numeroAccesArea = this.niveauSP.getNumeroAccesSeuil();
		this.initialiserInstance();
	}
	public void setNouvelleZone(final AreaSP areaSP) {
		this.areaSP = areaSP;
		// The chosen area brings its own level, so initialiserZone keeps it.
		this.niveauSP = this.specification.getNiveauSP(areaSP.getNumeroNiveau());
		// Enters the chosen area through its access 1.
		this.numeroAccesArea = 1;
		this.initialiserZone();
	}
	public void setNouvelleZone(final AreaSP areaSP, final AreaLinkSP areaAcces) {
		this.areaSP = areaSP;
		// The level is not changed here, so if areaSP lies in another level, initialiserZone swaps
		// in the current level's initial area.
		this.numeroAccesArea = areaAcces.getNumeroAcces();
		this.initialiserZone();
	}
	public void setAreaAccesSortant(final AreaLinkSP areaAcces) {
		this.areaAccesSortant = areaAcces;
	}
// Progression
	public int getNiveauProgression() {
		// Clamps the stored value to 0..getNbNiveaux(); for example, a stored 7 with 5 levels
		// reads as 5.
		int result = Math.max(this.niveauProgression, 0);
		return Math.min(result, this.getSpecification().getNbNiveaux());
	}
	public float getTempsRef(final NiveauSP niveau) {
		return niveau.getTempsRef();
	}
	public float getMeilleurTemps(final NiveauSP niveau) {
		float result = niveau.getTempsRef();
		if(this.tempsRefMap.containsKey(niveau)) {
			result = this.tempsRefMap.get(niveau);
		}
		return result;
	}
	public boolean containsTresor(final AreaSP area, final int codeTresor) {
		// Uses the same encoding as addTresors; area 3 with code 12 gives 300012. Codes from
		// different areas stay distinct only while each code is below 100000.
		int tresor = (area.getId() * 100000) + codeTresor;
		return this.ginnarrTresorsList.contains(tresor);
	}
	/**
	 * Counts only the current run's treasures, unlike the per-level overload.
	 */
	public int getNbTresorsDecouverts() {
		return this.ginnarrTresorsList.size();
	}
	public int getNbTresorsDecouverts(final NiveauSP niveau) {
		int result = 0;
		if(this.nbTresorsDecouvertsMap.containsKey(niveau)) {
			result = this.nbTresorsDecouvertsMap.get(niveau);
		}
		return result;
	}
	public int getNbEtoiles(final NiveauSP niveau) {
		int result = 0;
		if(this.etoilesMap.containsKey(niveau)) {
			result = this.etoilesMap.get(niveau);
		}
		return Math.min(Math.max(result, NB_ETOILES_MIN), NB_ETOILES_MAX);
	}
	public boolean estNiveauFinal() {
		// True once the current level's number reaches or passes the adventure's level count.
		return this.niveauSP.getNumeroNiveau() >= this.specification.getNbNiveaux();
	}
	public boolean estAccomplie() {
		// Compares the raw niveauProgression, without the clamp used by getNiveauProgression.
		return this.niveauProgression >= this.specification.getNbNiveaux();
	}
	public void setNiveauProgression(final NiveauSP niveau) {
		int numNivProp = niveau.getNumeroNiveau();
		// Progression only rises, then is clamped to 1..getNbNiveaux(), so finishing any level
		// records at least 1.
		if(numNivProp > this.niveauProgression) {
			this.niveauProgression = numNivProp;
		}
		this.niveauProgression = Math.max(this.niveauProgression, 1);
		this.niveauProgression = Math.min(this.niveauProgression, this.getSpecification().getNbNiveaux());
	}
	public void addTresors(final AreaSP area, final int codeTresor) {
		// Duplicates are ignored, so each area/code pair counts once.
		int tresor = (area.getId() * 100000) + codeTresor;
		if(!this.ginnarrTresorsList.contains(tresor)) {
			this.ginnarrTresorsList.add(tresor);
		}
	}
	public void setTempsRef(final NiveauSP niveau, final float prop) {
		// Keeps the lower of the proposal and the current best; with a reference of 60, a time of
		// 45 stores 45, and a later 50 keeps 45.
		float tempsRef = Math.min(prop, this.getMeilleurTemps(niveau));
		this.tempsRefMap.put(niveau, tempsRef);
	}
	public void setNbTresorsDecouverts(final NiveauSP niveau, final int prop) {
		// Keeps the highest count seen for the level.
		int nbTresors = Math.max(prop, this.getNbTresorsDecouverts(niveau));
		this.nbTresorsDecouvertsMap.put(niveau, nbTresors);
	}
	public void setEtoiles(final NiveauSP niveau, final float tpsProp, final int tresorsProp) {		
		int etoilesProp = 0;
		boolean condTpsRef = tpsProp <= niveau.getTempsRef();
		// Integer division: with 5 treasures the half is 2.
		boolean condTresors1 = tresorsProp >= (niveau.getNbTresors() / 2) ;
		boolean condTresors2 = tresorsProp >= niveau.getNbTresors();
		// Trace with 5 treasures: 1 found over time gives 0 stars, 3 found over time gives 1, 3
		// found within the reference gives 2, 5 found over time gives 2, and 5 found within the
		// reference gives 3.
		if(condTpsRef || condTresors1) {
			etoilesProp = 1;
		}
		if((condTpsRef && condTresors1) || condTresors2) {
			etoilesProp = 2;
		}
		if(condTpsRef && condTresors2) {
			etoilesProp = 3;
		}
		int nbEtoilesActuelles = 0;
		if(this.etoilesMap.containsKey(niveau)) {
			nbEtoilesActuelles = this.etoilesMap.get(niveau);
		}
		// Never lowers the stored stars and caps them at NB_ETOILES_MAX.
		etoilesProp = Math.min(Math.max(etoilesProp, nbEtoilesActuelles), NB_ETOILES_MAX);
		this.etoilesMap.put(niveau, etoilesProp);
	}
	public void evaluerProgression(final NiveauSP niveau, final float tpsProp, final int tresorsProp) {
		// Each step merges into the stored values on its own; stars are judged against the level's
		// fixed reference time, not against the player's best time.
		this.setTempsRef(niveau, tpsProp);
		this.setNbTresorsDecouverts(niveau, tresorsProp);
		this.setEtoiles(niveau, tpsProp, tresorsProp);
		this.setNiveauProgression(niveau);
	}
/**
 * Méthodes des contrats du composant
 */
// Méthode de vérification des post-conditions
	private boolean verifierConditionsDonneesChargees() {
		// Déclaration des conditions
		boolean condition1 = true;
		boolean condition2 = true;
		boolean conditions = condition1 && condition2;
		// Assertion contractuelles
		assert condition1 : (AssertExceptionSP.NA.getMessageException());
		assert condition2 : (AssertExceptionSP.NA.getMessageException());
		// Renvoi du résultat
		return conditions;
	}
}
