package com.fennedor.ginnarr.activity.niveaulab;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.activity.niveaulab.panneau.EngagementPanneau;
import com.fennedor.ginnarr.activity.niveaulab.panneau.InfoPanneau;
import com.fennedor.ginnarr.activity.niveaulab.panneau.SortiePanneau;
import com.fennedor.ginnarr.config.activity.ActivityScreen;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.Manette;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;
import com.fennedor.ginnarr.specifications.config.ihm.DirectionSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;
import com.fennedor.ginnarr.specifications.univers.AreaLinkSP;
import com.fennedor.ginnarr.specifications.univers.AreaSP;
import com.fennedor.ginnarr.specifications.univers.AventureSP;
import com.fennedor.ginnarr.specifications.univers.BlocElementSP;
import com.fennedor.ginnarr.specifications.univers.BlocElementStatutSP;
import com.fennedor.ginnarr.specifications.univers.NiveauSP;
import com.fennedor.ginnarr.univers.BlocElement;
import com.fennedor.ginnarr.univers.Ginnarr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NiveauLabAS extends ActivityScreen{
	
	// Attributs
	// ----------------
	private static final int BALISE_PANNEAU_INFO_NIVEAU = 5;
	/**
	 * Base reference that AreaSP.getBaliseRef combines with a row and column, or with an access
	 * number, to find balises on the background.
	 */
	private static final int BALISE_BLOC_ELEMENT_INIT = 6;
	
	private AreaSP areaSP;
	private int numeroAccesArea;
	private Ginnarr ginnarr;
	private GraphElement toileFond;
	private InfoPanneau niveauInfoPanneau;
	private SortiePanneau panneauSortie;
	private EngagementPanneau panneauEngagement;
	private Balise areaLimiteHautGauche;
	private Balise areaLimiteBasDroite;
	private Manette manetteDirections;
	private List<GraphElement> obstacleGraphList;
	private List<GraphElement> areaLinkGraphList;
	private List<GraphElement> tresorGraphList;
	private boolean indContactTresor;
	private int idTresorContact;
	private boolean indPassageSeuil;

	
	
	private Map<Integer, BlocElement> blocElementMap;
	
	
	
	// Constructeurs
	// -----------------
	public NiveauLabAS(NyGame pGame){
		super(pGame);
		// Runs after super(pGame) and needs areaSP, toileFond and screenStage to exist by then.
		evaluerEntreeNiveau();
	}

	
	
	// Configuration de la classe d'activité
	// -------------------------------------
	@Override
	protected void definirReglageActivity() {
		this.quitterAvecConfirmation = false;
		this.quitterConfirmationSP = TexteSP.P_QUITTER_JEU;
	}
	
	@Override
	protected void initialiserActivity() {
		
		this.areaSP = game.aventureCourante.getAreaSP();
		this.numeroAccesArea = game.aventureCourante.getNumeroAccesArea();
		this.indPassageSeuil = false;
		this.indContactTresor = false;
		this.idTresorContact = 0;
	}
	
	@Override
	protected void completerScreenStage() {
		

		
		// Toile de fond du niveau
		this.toileFond = new GraphElement(game.aventureCourante.getSpecification().getToileNiveauSP());
		
		// Le panneau d'info niveau
		Balise positionPanneau = this.toileFond.getBalise(BALISE_PANNEAU_INFO_NIVEAU);
		this.niveauInfoPanneau = new InfoPanneau(game, positionPanneau);
		
		// Construction de la map et des collections composant le labyrinthe
		this.blocElementMap = new HashMap<Integer, BlocElement>();
		this.obstacleGraphList = new ArrayList<GraphElement>();
		this.areaLinkGraphList = new ArrayList<GraphElement>();
		this.tresorGraphList = new ArrayList<GraphElement>();
		
		// Construction du labyrinthe
		this.construireZone(this.areaSP);
		
		// Placer la figure de Ginnarr
		int numBalise = this.areaSP.getAccesBaliseRef(BALISE_BLOC_ELEMENT_INIT, this.numeroAccesArea);
		Balise ginnarrPosInit = this.toileFond.getBalise(numBalise);
		this.ginnarr = new Ginnarr(game, ginnarrPosInit);
		
		// Manette de directions pour déplacer Ginnarr
		this.manetteDirections = new Manette(game, declencheurAction);
		
	}

	/**
	 * The grid is fixed at 20 rows by 30 columns, numbered from 1. The area limits come from the
	 * balises of cells (1,1) and (20,30), whether or not a bloc exists there.
	 */
	private void construireZone(AreaSP areaSP){
		
		// Construire la zone de blocs (20 lignes, 30 colonnes)
		for (int ligne = 1;ligne <= AreaSP.NB_LIGNES;ligne++){
			for (int colonne = 1;colonne <= AreaSP.NB_COLONNES;colonne++){
				this.placerBlocElement(ligne, colonne);
			}
		}
		
		// Définir la limite haut gauche de la zone
		int baliseRef = AreaSP.getBaliseRef(BALISE_BLOC_ELEMENT_INIT, 1, 1);
		this.areaLimiteHautGauche = this.toileFond.getBalise(baliseRef);
		
		// Définir la limite bas droite de la zone
		baliseRef = AreaSP.getBaliseRef(BALISE_BLOC_ELEMENT_INIT, AreaSP.NB_LIGNES, AreaSP.NB_COLONNES);
		this.areaLimiteBasDroite = this.toileFond.getBalise(baliseRef);
		
	}
	
	private void placerBlocElement (int ligne, int colonne){
		
		// Récupère les caractéristiques de bloc placé sur la ligne et colonne définies
		BlocElementSP blocElementSP = this.areaSP.getBlocElementSP(ligne, colonne);
		
		// Empty cells create no BlocElement, no map entry and no collision graph.
		if (blocElementSP.existe()){
			// Construire l'objet BlocElement et ses caractéristiques
			// Récupérer la balise de positionnement
			int baliseRef = AreaSP.getBaliseRef(BALISE_BLOC_ELEMENT_INIT, ligne, colonne);
			Balise balise = this.toileFond.getBalise(baliseRef);
			// Créer le blocElement
			BlocElement blocElement = new BlocElement(blocElementSP, balise);
			
			// Ajouter BlocElement dans la liste des BlocElements
			this.blocElementMap.put(blocElement.getId(), blocElement);
			
			// Mémorisation dans la liste des Obstacles
			if (blocElement.estObstacle()){
				this.obstacleGraphList.add(blocElement.getGraphElement());
			}
			
			// Mémorisation dans une liste des BlocElement acces
			if (blocElement.estAcces()){
				this.areaLinkGraphList.add(blocElement.getGraphElement());
			}
			
			// Pour les trésors, vérifier si déjà trouvé
			if (blocElement.estTresor()){
				this.tresorGraphList.add(blocElement.getGraphElement());
				
				// Treasures already found in this area are rebuilt as empty when the area is
				// entered again.
				if (game.aventureCourante.containsTresor(areaSP, blocElement.getId())){
					this.setTresorElement(blocElement.getId(), BlocElementStatutSP.TRESOR_VIDE);
				}
			}
		}
		
	}
	
	@Override
	protected void completerPopupTable() {
		this.ajouterPopup(PopupStageSP.NIVEAU_MESSAGE);
		this.ajouterPopup(PopupStageSP.PAUSE_OPTIONS);
	}

	@Override
	protected void gererPause() {
		// Mettre en pause le chrono
		game.aventureCourante.getNiveauChrono().pause();
		
		// Ouvrir le popup des options de pause, ou le fermer s'il est ouvert
		if (getPopup(PopupStageSP.PAUSE_OPTIONS).estFermee()){
			// Closing goes through FERMER_POPUP, so gererActionsSpecifiques closes every popup and
			// restarts the chrono.
			getPopup(PopupStageSP.PAUSE_OPTIONS).ouvrir();
		}
		else {
			declencheurAction.activer(ActionSP.FERMER_POPUP);
		}
	}

	@Override
	protected void enregistrerActivity() {
		// Sauver la progression
		game.aventureCourante.sauverData();
	}
	
	@Override
	protected void quitterActivity() {
		// Arrêter le screen stage courant et charger le screen... principal
		screenStage.addAction(Actions.fadeOut(1.5F));
		game.setActivity(ActivitySP.NIVEAULAB , game.origineActivity);
	}

	@Override
	protected void constituerAffichage() {
		// Clears the stage before re-adding actors, so every call also removes the engagement
		// panel and redraws replaced treasure blocs. Actors are added in drawing order: background
		// first, Ginnarr and the direction control last so they stay on top.
		screenStage.clear();
		
		// Afficher la toile de fond
		screenStage.addActor(toileFond);
		
		// Afficher le panneau d'information du niveau
		screenStage.addActor(niveauInfoPanneau);
		
		// Afficher les blocs du labyrinthe
		for (BlocElement bloc : blocElementMap.values()){
			screenStage.addActor(bloc);
		}
		
		// Afficher la figure de Ginnarr
		screenStage.addActor(ginnarr);
		
		// Afficher la manette de direction pour déplacer Ginnarr à l'intérieur du niveau
		screenStage.addActor(manetteDirections);
	}
	
	// Interface ScreenInterface
	// -------------------------
	@Override
	public void render(float delta) {
		super.render(delta);
		
		this.manetteDirections.evaluer();
		
		this.niveauInfoPanneau.rafraichir();
	}
	
	@Override
	public void hide() {
		super.hide();
		
		this.toileFond.dispose();
		this.niveauInfoPanneau.dispose();
		for (BlocElement bloc : this.blocElementMap.values()){
			bloc.dispose();
		}
		this.ginnarr.dispose();
		this.manetteDirections.dispose();
		
	}

	@Override
	public void dispose() {
		super.dispose();
		
		this.toileFond.dispose();
		this.niveauInfoPanneau.dispose();
		for (BlocElement bloc : this.blocElementMap.values()){
			bloc.dispose();
		}
		this.ginnarr.dispose();
		this.manetteDirections.dispose();
		
		// The engagement panel only exists when the screen was opened at the level entry.
		if (panneauEngagement != null){
			panneauEngagement.dispose();
		}
		// The exit panel only exists once the level's exit was reached.
		if (panneauSortie != null){
			panneauSortie.dispose();
		}
		
	 }
	
		
	// Evaluation de l'entrée dans le niveau
	// ----------------------------------------
	private void evaluerEntreeNiveau() {
		
		// Déterminer si nouvelle configuration correspond à une entrée de niveau et charger un panneau engagement si oui
		if (this.estEntreeNiveau()){
			this.setEngagementNiveau();
		}
	}
	
	private boolean estEntreeNiveau(){
		
		AreaSP areaInitNiveauSP = game.aventureCourante.getNiveau().getAreaInit();
		int accesArea = game.aventureCourante.getNumeroAccesArea();
		int accesInitArea = game.aventureCourante.getNiveau().getNumeroAccesSeuil();
		
		// Reference comparison. This is a level entry only in the level's initial area and through
		// its threshold access.
		return (this.areaSP == areaInitNiveauSP && accesArea == accesInitArea);
	}
	
	private void setEngagementNiveau(){
		this.panneauEngagement = new EngagementPanneau(game, declencheurAction, this.toileFond.getProprietes().getCentre());
		this.screenStage.addActor(this.panneauEngagement);
	}
	
	private void setSortieNiveau(){
		
		// Arreter chrono du niveau
		game.aventureCourante.getNiveauChrono().stop();
		
		// Evaluer la performance de l'aventurier pour ce niveau
		NiveauSP niveauCourant = game.aventureCourante.getNiveau();
		float tempsJeu = game.aventureCourante.getNiveauChrono().getSeconds();
		int nbTresorsDecouverts = game.aventureCourante.getNbTresorsDecouverts();
		
		game.aventureCourante.evaluerProgression(niveauCourant, tempsJeu, nbTresorsDecouverts);
		
		// Proposer à l'aventurier les options de sortie (panneau issue)
		this.panneauSortie = new SortiePanneau(game,declencheurAction, this.toileFond.getProprietes().getCentre());
		this.screenStage.addActor(this.panneauSortie);	
		
	}
	
	
	// Accéder au niveau via la zone d'entrée
	// --------------------------------------
	private void fermerEngagementPanneau(){
		this.constituerAffichage();
		
		// The launch message is shown only for level 1 of FOREST_MAZE.
		if (game.aventureCourante.getSpecification().equals(AventureSP.FOREST_MAZE) && 
				game.aventureCourante.getNiveau().getNumeroNiveau() == 1){
			getPopup(PopupStageSP.NIVEAU_MESSAGE).ouvrir();
		}
		
	}
	
	private void initialiserNiveau(){
		// Réinitialiser l'instance du niveau courant
		NiveauSP niveauCourant = game.aventureCourante.getNiveau();
		// Resetting the instance with the current level restarts it, then NIVEAULAB is reloaded
		// from the original activity.
		game.aventureCourante.setNiveauInstance(niveauCourant);
		
		// Relancer NiveauLabActivity
		screenStage.addAction(Actions.fadeOut(1.5F));
		// Same transition as entering another area, but back into the current level.
		game.setActivity(game.origineActivity, ActivitySP.NIVEAULAB);
	}
	
	// Lancer le passage à l'écran final de l'aventure
	// -----------------------------------------------
	private void setAventureEcranFinal(){
		// Relancer AventureActivity et NiveauLabActivty dans step aventureFin
		screenStage.addAction(Actions.fadeOut(1.5F));
		// Leaves the level for the adventure's final step.
		game.setActivity(ActivitySP.NIVEAULAB, ActivitySP.AVENTURE_MAIN, ActivityStepSP.AVENTURE_FINAL);
	}
	
	
	// Interface
	// ---------
	@Override
	protected void gererPressionBACK() {
		boolean niveauNonAmorce;
		// BACK quits straight away only before the level has really begun: threshold not crossed,
		// still at the level entry, chrono never started. In every other case it opens or closes
		// pause.
		if (!this.indPassageSeuil && this.estEntreeNiveau() && 
				!game.aventureCourante.getNiveauChrono().estStart()){
			niveauNonAmorce = true;
		}
		else {
			niveauNonAmorce = false;
		}
		if(niveauNonAmorce){
			quitterActivity();
		}
		else {
			gererPause();
		}
		
	}
	
	@Override
	protected void gererActionsSpecifiques(float delta) {
		
		// Separate ifs rather than else-if. Each branch reads the current action, and only the
		// matching one runs.
		if (declencheurAction.getAction() == ActionSP.MANETTE_DIRECTION_HAUT){
			this.deplacerGinnarr (delta, DirectionSP.HAUT);
		}

		if (declencheurAction.getAction() == ActionSP.MANETTE_DIRECTION_DROITE){
			this.deplacerGinnarr (delta, DirectionSP.DROITE);
		}
		
		if (declencheurAction.getAction() == ActionSP.MANETTE_DIRECTION_BAS){
			this.deplacerGinnarr (delta, DirectionSP.BAS);
		}

		if (declencheurAction.getAction() == ActionSP.MANETTE_DIRECTION_GAUCHE){
			this.deplacerGinnarr (delta, DirectionSP.GAUCHE);
		}
		
		if (declencheurAction.getAction() == ActionSP.ENTRER_NIVEAU){
			// Réafficher le labyrinthe et, si besoin, le message de lancement du niveau
			this.fermerEngagementPanneau();
		}

		if (declencheurAction.getAction() == ActionSP.SORTIR_NIVEAU){
			// Lancer le passage à l'écran final de l'aventure
			if (game.aventureCourante.estNiveauFinal() && 
					game.aventureCourante.estAccomplie()){
				this.setAventureEcranFinal();
			}
			else {
			// ou Revenir à l'écran de l'aventure
				this.quitterActivity();
			}
		}
		
		// Both continuing and closing a popup resume the chrono.
		if (declencheurAction.getAction() == ActionSP.CONTINUER_NIVEAU || 
				declencheurAction.getAction() == ActionSP.FERMER_POPUP){
			// Fermer tous les popups et relancer le chrono
			for (PopupStage popup : this.popupStageMap.values()){
				popup.fermer();
			}
			game.aventureCourante.getNiveauChrono().start();
		}
		
		if (declencheurAction.getAction() == ActionSP.INIT_NIVEAU){
			// relancer l'instance de niveau
			this.initialiserNiveau();
		}
		
	}

	// Gestion des mouvements de Ginnarr à partir des directions
	// ---------------------------------------------------------------------
	private void deplacerGinnarr(float delta, DirectionSP direction){
		
		// Evaluer les possibilités de déplacer le joueur
		if(this.estGinnarrMouvementPossible(delta, direction)){
			this.ginnarr.mouvoir(delta, direction);
		}
		
		// Evaluer les interactions (accès, seuil, trésors)
		this.evaluerGinnarrInteraction(delta, direction);
	}
	
	
	private boolean estGinnarrMouvementPossible(float delta, DirectionSP direction) {
		
		boolean result = true;
		
		boolean condition1;
		if (this.estGinnarrDepassementLimiteArea(direction)){
			condition1 = false;
		}
		else {
			condition1 = true;
		}
		
		boolean condition2;
		if (this.ginnarr.collisionSiMouvement(delta, direction, this.obstacleGraphList)){
			condition2 = false;
		}
		else {
			condition2 = true;
		}
		
		// Mouvement possible si les deux conditions sont vraies
		if (condition1 && condition2){
			result = true;
		}
		else {
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Bounds are inclusive and compare Ginnarr's position with the corner balises. Upward moves
	 * are blocked at or above the top-left Y, matching libGDX's y-up coordinates. Any other
	 * direction is never blocked.
	 */
	private boolean estGinnarrDepassementLimiteArea(DirectionSP direction) {
		
		boolean result = false;
		Balise ginnarrPosition = this.ginnarr.getPosition();
		
		switch (direction){
			case HAUT:
				float posY = ginnarrPosition.getY();
				if (posY >= this.areaLimiteHautGauche.getY()){
					result = true;
				}
				else {
					result = false;
				}
			break;
			
			case DROITE:
				float posX = ginnarrPosition.getX();
				if (posX >= this.areaLimiteBasDroite.getX()){
					result = true;
				}
				else {
					result = false;
				}
			break;
			
			case BAS:
				posY = ginnarrPosition.getY();
				if (posY <= this.areaLimiteBasDroite.getY()){
					result = true;
				}
				else {
					result = false;
				}
			break;
			
			case GAUCHE:
				posX = ginnarrPosition.getX();
				if (posX <= this.areaLimiteHautGauche.getX()){
					result = true;
				}
				else {
					result = false;
				}
			break;
			
			default:
			break;
		}
				
		return result;
	}
	
	
	// Gestion des interactions avec Ginnarr
	// -------------------------------------
	private void evaluerGinnarrInteraction(float delta, DirectionSP direction) {
		
		// Evaluer les accès hors zone courante une fois le seuil passé ou la limite de zone atteinte
		if (this.indPassageSeuil){
			// Evaluer les accès sortie zone
			this.evaluerAccesSortieZone(direction);
			
		}
		else{
			if (this.estGinnarrDepassementLimiteArea(direction)){
				// Evaluer les accès sortie zone
				this.evaluerAccesSortieZone(direction);
			}
			else {
				// evaluer si dépassement barre access entrée
				this.evaluerPassageSeuil(direction);
			}
		}
			
		// Evaluer les contacts avec les trésors
		int idTresorContact = this.getIdTresorContact(delta, direction);
		// This local id shadows the field. It is -1 when there is no contact, and that value is
		// never a map key, so the check fails.
		if (this.estTresorContactValide(idTresorContact, direction)){
			// vérifier si trésor déjà ouvert
			if (!game.aventureCourante.containsTresor(this.areaSP, idTresorContact)){
				// Mémoriser ce trésor dans trésors en cours d'aventure
				game.aventureCourante.addTresors(this.areaSP, idTresorContact);
				
				// Changer le sprite du trésor
				this.setTresorAffichage(idTresorContact, BlocElementStatutSP.TRESOR_OUVERT);
				
				// Mémoriser le contact
				this.noterTresorContact(idTresorContact);
			}
		}
		else {
			// Vérifier si fin contact trésor et remettre le trésor contacté vide
			if (this.indContactTresor){
				// When contact ends, the treasure opened by that contact is shown empty. The field
				// id is used, not the local one.
				this.setTresorAffichage(this.idTresorContact, BlocElementStatutSP.TRESOR_VIDE);
				this.noterFinTresorContact();
			}
		}
		
		
		
	}
	
	private void evaluerPassageSeuil(DirectionSP direction) {
		// Dès que Ginnarr n'est plus sur un accès, noter le passage du seuil
		if(!this.evaluerPassageAreaLink()){
			// Set once per screen and never cleared here. Entering another area builds a new
			// screen, where initialiserActivity resets it to false.
			this.indPassageSeuil = true;
			
			// Si entrée de niveau et chrono non démarré, démarrer le chrono
			if (this.estEntreeNiveau() && 
					!game.aventureCourante.getNiveauChrono().estStart()){
				game.aventureCourante.getNiveauChrono().start();
			}
		}
		
	}

	private void evaluerAccesSortieZone(DirectionSP direction) {
		// Evaluer la collision entre ginnarr et une des area links
		// Si Collision évaluer l'accès sortie
		if(this.evaluerPassageAreaLink()){
			// Si issue du niveau, afficher le panneau de sortie une seule fois
			if (this.estGinnarrNiveauIssue()){
				if (this.panneauSortie == null){
					this.setSortieNiveau();
				}
			}
			else {
				// Si niveau entrée ignorer
				if (!this.estGinnarrNiveauSeuil()){				
					// Sinon, accéder à la zone suivante
					this.accederZoneSuivante();
				}
			}
		}
	}

	/**
	 * Checks accesses 1 to getNbAreaAcces() in order and stops at the first collision. As a side
	 * effect, that access is recorded as the outgoing access. With no accesses it returns false.
	 */
	private Boolean evaluerPassageAreaLink() {
		
		Boolean result = false;
		
		// Parcourir les accès de la zone pour trouver une collision avec Ginnarr
		int numAcces = 1;
		while (!result && numAcces <= this.areaSP.getNbAreaAcces()){
			// Définir l'Area sortie
			AreaLinkSP areaLink = this.areaSP.getAreaAccesSP(numAcces);
			
			result = this.estCollisionGinnarrAreaLink(numAcces);
			
			// Si collision définir l'area de sortie
			if (result){
				game.aventureCourante.setAreaAccesSortant(areaLink);
			}
			
			numAcces++;
		}
		
		return result;
	}
	
	private boolean estCollisionGinnarrAreaLink(int numAcces) {
		
		int numBalise = this.areaSP.getAccesBaliseRef(BALISE_BLOC_ELEMENT_INIT, numAcces);
		Balise linkBalise = this.toileFond.getBalise(numBalise);
		return this.ginnarr.collision(linkBalise);
	}
	
	private boolean estGinnarrNiveauSeuil() {
		return game.aventureCourante.getAreaAccesSortant().estNiveauSeuil() &&
				game.aventureCourante.getNiveau().estZoneEntree(this.areaSP);
	}
	
	private boolean estGinnarrNiveauIssue() {
		return game.aventureCourante.getAreaAccesSortant().estNiveauIssue() &&
				game.aventureCourante.getNiveau().estZoneExit(this.areaSP);
	}

	private void accederZoneSuivante() {
		// Définir la nouvelle zone à partir de l'accès sortant
		AreaLinkSP areaAccesSortant = game.aventureCourante.getAreaAccesSortant();
		AreaSP areaCible = areaAccesSortant.getArea();
		// The next screen reads this area and access in initialiserActivity.
		game.aventureCourante.setNouvelleZone(areaCible, areaAccesSortant);
		
		// Lancer l'acces NiveauLabActivity à la nouvelle zone
		screenStage.addAction(Actions.fadeOut(1.5F));
		game.setActivity(game.origineActivity, ActivitySP.NIVEAULAB);
	}

	private boolean estTresorContactValide(int idTresor, DirectionSP direction){
		boolean result = false;
		
		// Evaluer si l'identifiant correspond à un trésor
		if (this.blocElementMap.containsKey(idTresor)){
			BlocElementSP tresorBlocSP = this.blocElementMap.get(idTresor).getSpecification();
			
			// Evaluer si la direction est compatible avec les contacts
			result = tresorBlocSP.estDirectionContactValide(direction);
		}
		
		return result;
	}
	
	private int getIdTresorContact (float delta, DirectionSP direction){
		// -1 means no treasure is touched.
		int result = -1;
		
		boolean condition = this.ginnarr.collisionSiMouvement(delta, direction, this.tresorGraphList);
		if (condition){
			// Retrouver le trésor pour lequel il y a contact
			GraphElement tresorGraph = this.ginnarr.getGraphElementContact(delta, direction, this.tresorGraphList);
			result = tresorGraph.getId();
			
		}
		return result;
	}
	
	private void noterTresorContact(int idTresor){
		this.indContactTresor = true;
		this.idTresorContact = idTresor;
	}
	
	private void noterFinTresorContact(){
		this.indContactTresor = false;
		// 0 marks that no treasure is in contact.
		this.idTresorContact = 0;
	}
	
	private void setTresorAffichage (int idTresor, BlocElementStatutSP statut){
		
		if (this.blocElementMap.containsKey(idTresor)){
			// Afficher le trésor modifié
			this.setTresorElement(idTresor, statut);
			
			// Rafraichir l'affichage du labyrinthe
			this.actualiserAffichage();
		}
	}

	private void setTresorElement(int idTresor, BlocElementStatutSP statut) {
		
		// Remplacer le bloc trésor par un nouveau bloc au statut donné
		if (this.blocElementMap.containsKey(idTresor)){
		
			// Récupérer l'objet trésor existant (spécifications et position)
			BlocElement tresorBloc = this.blocElementMap.get(idTresor);
			// The replacement bloc is placed at the centre of the old bloc's graph and keeps its
			// specification.
			Balise positionTresor = tresorBloc.getGraphElement().getProprietes().getCentre();
			
			// Création du nouvel objet bloc en fonction des caractéristiques actuelles, position et nouveau statut
			BlocElement nouveauTresorBloc = new BlocElement(tresorBloc.getSpecification(), statut, positionTresor);
			
			// Actualiser la collection blocElement et libérer le bloc remplacé
			this.blocElementMap.put(idTresor, nouveauTresorBloc);
			tresorBloc.dispose();
		}		
	}
	

	
}
