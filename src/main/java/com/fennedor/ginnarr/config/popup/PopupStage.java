package com.fennedor.ginnarr.config.popup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.InteractionCalque;
import com.fennedor.ginnarr.config.ihm.bouton.ActionBouton;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;

/**
 * Classe de définition d'une interface graphique popup.<br>
 * <b>Objet</b> : Gestion de l'affichage et du positionnement des ressources d'une interface graphique.
 * 
 */
public class PopupStage extends Stage {

	/**
	 * Drapeau précisant l'état d'ouverture de la popup.
	 */
	protected boolean indOuverturePopup = false;
	/**
	 * Drapeau précisant la gestion d'une interception de l'activité sous
	 * jacente.
	 */
	protected boolean indPopupAvecCalque = true;
	/**
	 * Associe les ressources de manière individuelle à la popup.
	 */
	protected ObjectMap<Integer, Object> ressourcesMap;
	/**
	 * Délai de temporisation du déclenchement de l'action.
	 */
	protected float delaiTemporisation;
	/**
	 * Durée de l'action en seconde.
	 */
	protected float dureeAction;

	/**
	 * Classe principale d'exécution du jeu.
	 */
	protected NyGame game;
	/**
	 * Specification de la popup associée.
	 */
	protected PopupStageSP specification;
	/**
	 * Entité veillant au déclenchement des actions à exécuter.
	 */
	protected Declencheur declencheurAction;

	/**
	 * Calque de suppression des interactions.
	 */
	private InteractionCalque calqueSupprInteraction;
	/**
	 * Toile supportant le graphe de l'interface graphique.
	 */
	protected GraphElement toileFond;
	/**
	 * Toile supportant l'élément d'interaction éventuellement activé.
	 */
	protected GraphElement toileInteraction;

	/**
	 * Constructeur de classe.
	 * 
	 * @param game
	 *            Classe principale d'exécution du jeu.
	 * @param spec
	 *            Specification de la popup associée.
	 * @param declencheur
	 *            Entité veillant au déclenchement des actions à exécuter.
	 */
	public PopupStage(NyGame game, PopupStageSP spec, Declencheur declencheur) {
		// The fields are set before initialiser runs, because it reads the delay and duration from
		// specification.
		this.game = game;
		this.specification = spec;
		this.declencheurAction = declencheur;
		// Each popup owns its own blocking layer, and disposeExtended disposes it.
		this.calqueSupprInteraction = new DefaultIC(game);
		this.toileFond = new GraphElement(spec.getToileFond());
		// toileInteraction stays null when the spec plans no capture, so every later use of it
		// checks for null first.
		if (this.specification.estCaptureInteractionPrevu()) {
			this.toileInteraction = new GraphElement(this.specification.getToileInteraction());
		} else {
			this.toileInteraction = null;
		}

		initialiser();
	}

	/**
	 * Constructeur de classe.
	 * 
	 * @param game
	 *            Classe principale d'exécution du jeu.
	 * @param spec
	 *            Specification de la popup associée.
	 * @param declencheur
	 *            Entité veillant au déclenchement des actions à exécuter.
	 * @param position
	 *            Position du support de la popup.
	 */
	public PopupStage(NyGame game, PopupStageSP spec, Declencheur declencheur, Balise position) {
		this.game = game;
		this.specification = spec;
		this.declencheurAction = declencheur;
		this.calqueSupprInteraction = new DefaultIC(game);
		// Same as the other constructor, except that both canvases are anchored at the given
		// position.
		this.toileFond = new GraphElement(spec.getToileFond(), position);
		if (this.specification.estCaptureInteractionPrevu()) {
			this.toileInteraction = new GraphElement(this.specification.getToileInteraction(), position);
		} else {
			this.toileInteraction = null;
		}

		initialiser();
	}

	/**
	 * Initialise de la popup.<br>
	 * <i>Tout de suite masquée.</i>
	 */
	private void initialiser() {
		// The map is created here so both constructors share it. The delay and duration copied
		// from the spec become the defaults for ouvrir() and fermer().
		this.ressourcesMap = new ObjectMap<Integer, Object>();
		this.delaiTemporisation = this.specification.getDelaiTemporisation();
		this.dureeAction = this.specification.getDureeAction();

		// Closing with zero delay and zero duration marks the popup closed; a new popup holds no
		// actors yet.
		fermer(0, 0);
	}

	/**
	 * Ajoute et dispose les ressources de la popup aux acteurs de la scène.
	 */
	private void constituerPopup() {
		// Clearing first means that calling ouvrir again rebuilds the actor list instead of adding
		// a second copy of it.
		clear();

		// The order of addActor sets the drawing order: blocking layer at the bottom, then the
		// background canvas, then the resources, then the interaction canvas on top.
		if (indPopupAvecCalque) {
			addActor(this.calqueSupprInteraction);
		}
		addActor(this.toileFond);
		// ObjectMap has no fixed iteration order, so overlapping resources have no guaranteed
		// stacking among themselves.
		for (Object ressource : this.ressourcesMap.values()) {
			// Every value must be an Actor. The ajouter methods only store Label, Group, TextField
			// and ActionBouton, and any other object put in the map would fail this cast.
			addActor((Actor) ressource);
		}
		if (this.specification.estCaptureInteractionPrevu() && this.toileInteraction != null) {
			addActor(this.toileInteraction);
		}

		// A zero-length fade sets alpha to 0 at once, so the fade-in queued by ouvrir starts from
		// fully transparent.
		addAction(Actions.fadeOut(0f, Interpolation.linear));
	}

	/**
	 * Force l'affichage des textes.
	 */
	public void setAffichage() {
		// 0 serves as the default state id. The overload does nothing here, so only subclasses
		// that override it show any text.
		setAffichage(0);
	}

	/**
	 * Force l'affichage des textes en précisant l'état d'activation de l'action
	 * attachée à l'élement d'interaction.
	 * 
	 * @param idSpec
	 *            Identifiant de l'état d'activation.
	 */
	public void setAffichage(int idSpec) {
	}

	/**
	 * Libère les ressources utilisées par la popup.
	 */
	public void disposeExtended() {
		// Stage.dispose does not dispose actors, so the canvases, the layer and the Disposable
		// resources are each released explicitly below.
		super.dispose();
		this.toileFond.dispose();
		this.calqueSupprInteraction.dispose();
		if (this.toileInteraction != null) {
			this.toileInteraction.dispose();
		}
		for (Object ressource : ressourcesMap.values()) {
			// Only Disposable resources are released; Labels and Groups are skipped.
			if (ressource instanceof Disposable) {
				((Disposable) ressource).dispose();
			}
		}
	}

	/**
	 * Déclenche l'apparition de la popup.
	 */
	public void ouvrir() {
		// Uses the stored values, which setDelaiTemporisation and setDureeAction may have changed
		// since construction.
		ouvrir(this.delaiTemporisation, this.dureeAction);
	}

	/**
	 * Déclenche l'apparition de la popup paramètré avec les valeurs en argument
	 * de la méthode.
	 * 
	 * @param delaiTemporisation
	 *            Le délai de temporisation.
	 * @param dureeAction
	 *            La durée de l'action.
	 */
	public void ouvrir(float delaiTemporisation, float dureeAction) {
		// The flag turns true at once, so estOuverte reports open even during the delay, before
		// anything is visible.
		this.indOuverturePopup = true;
		// Must come before the sequence is queued, because its clear and its zero fade set up the
		// stage the fade-in starts from. For example, a delay of 0.5 and a duration of 1 give full
		// opacity 1.5 s after the call.
		constituerPopup();
		addAction(Actions.sequence(
                Actions.delay(delaiTemporisation), Actions.fadeIn(dureeAction, Interpolation.linear)));
	}

	/**
	 * Déclenche la disparition de la popup.
	 */
	public void fermer() {
		fermer(this.delaiTemporisation, this.dureeAction);
	}

	/**
	 * Déclenche la disparition de la popup paramètré avec les valeurs en
	 * argument de la méthode.
	 * 
	 * @param delaiTemporisation
	 *            Le délai de temporisation.
	 * @param dureeAction
	 *            La durée de l'action.
	 */
	public void fermer(float delaiTemporisation, float dureeAction) {
		// The flag turns false at once, whatever delay and duration are given. The actors are
		// removed once the delay and the fade are over.
		this.indOuverturePopup = false;
		addAction(Actions.sequence(Actions.delay(delaiTemporisation), Actions.fadeOut(dureeAction, Interpolation.linear),
				Actions.run(this::clear)));
	}

	/**
	 * Enregistre les options paramètrées dans la popup.
	 */
	public void enregistrer() {
	}

	/**
	 * Retire le calque d'interaction sous jacent.
	 */
	public void retirerCalque() {
		// Takes effect only when constituerPopup next runs, meaning on the next ouvrir; an open
		// popup keeps its layer until then.
		this.indPopupAvecCalque = false;
	}

	/**
	 * Replace le calque d'interaction sous jacent.
	 */
	public void replacerCalque() {
		// Like retirerCalque, this changes nothing on screen until the next ouvrir.
		this.indPopupAvecCalque = true;
	}

	/**
	 * Retourne la spécification associée à la popup.
	 * 
	 * @return La spécification.
	 */
	public PopupStageSP getSpec() {
		return this.specification;
	}

	/**
	 * Retourne la balise identifiée dans l'écran popup.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe de l'écran popup.
	 * @return La balise de l'élément.
	 */
	public Balise getBalise(int refElement) {
		// Positions always come from the background canvas graph, never from the interaction
		// canvas.
		return this.toileFond.getBalise(refElement);
	}

	/**
	 * Retourne une zone de texte associée à l'élément du graphe.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @return La zone de texte associée.
	 */
	public TextField getZoneTexte(Integer refElement) {
		TextField textField;

		// The class must match exactly, so a TextField subclass stored under this key is not
		// returned.
		if (ressourcesMap.containsKey(refElement) && ressourcesMap.get(refElement).getClass().equals(TextField.class)) {
			textField = (TextField) ressourcesMap.get(refElement);
		} else {
			// The fallback is a new field with the default skin. It is neither stored in the map
			// nor added to the stage, so it is never shown.
			textField = new TextField("", this.game.writer.getDefaultSkin());
		}

		return textField;
	}

	/**
	 * Ajoute un texte associé à l'élément du graphe.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param texte
	 *            Texte à ajouter.
	 */
	public void ajouterTexte(Integer refElement, String texte) {
		ajouterTexte(refElement, texte, this.game.writer.getDefaultSkin(), Align.center);
	}

	/**
	 * Ajoute un texte associé à l'élément du graphe avec un alignement défini.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param texte
	 *            Texte à ajouter.
	 * @param alignement
	 *            Alignement défini par les constantes de la classe Align.
	 */
	public void ajouterTexte(Integer refElement, String texte, int alignement) {
		ajouterTexte(refElement, texte, this.game.writer.getDefaultSkin(), alignement);
	}

	/**
	 * Ajoute un texte associé à l'élément du graphe avec une skin particulière.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param skin
	 *            Définition de l'aspect de la police.
	 * @param texte
	 *            Texte à ajouter.
	 */
	public void ajouterTexte(Integer refElement, String texte, Skin skin) {
		ajouterTexte(refElement, texte, skin, Align.center);
	}

	/**
	 * Ajoute un texte associé à l'élément du graphe avec un alignement défini
	 * et une skin particulière.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param skin
	 *            Définition de l'aspect de la police.
	 * @param texte
	 *            Texte à ajouter.
	 * @param alignement
	 *            Alignement défini par les constantes de la classe Align.
	 */
	public void ajouterTexte(Integer refElement, String texte, Skin skin, int alignement) {
		// A Label replaces whatever resource was stored under this key, whatever its type.
		if (ressourcesMap.containsKey(refElement)) {
			ressourcesMap.remove(refElement);
		}

		Balise position = this.toileFond.getBalise(refElement);

		Label element = new Label(texte, skin);
		// The alignment chooses which point of the label lands on the balise; Align.center centres
		// the label on it.
		element.setPosition(position.getX(), position.getY(), alignement);

		// Stored resources reach the screen only when constituerPopup next runs, so anything added
		// while the popup is open appears on the next ouvrir. The same holds for the other ajouter
		// methods.
		ressourcesMap.put(refElement, element);
	}

	/**
	 * Ajoute une ressource de type Group à l'élement du graphe.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param element
	 *            Ressource à ajouter.
	 */
	public void ajouterGroup(Integer refElement, Group element) {
		ajouterGroup(refElement, element, Align.center);
	}

	/**
	 * Ajoute une ressource de type Group à l'élément du graphe avec un
	 * alignement défini.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param element
	 *            Ressource à ajouter.
	 * @param alignement
	 *            Alignement défini par les constantes de la classe Align.
	 */
	public void ajouterGroup(Integer refElement, Group element, int alignement) {
		Balise position = this.toileFond.getBalise(refElement);
		// The caller's Group is moved in place and then stored as it is, replacing any earlier
		// entry under the same key.
		element.setPosition(position.getX(), position.getY(), alignement);
		ressourcesMap.put(refElement, element);
	}

	/**
	 * Ajoute une ressource de type zone de saisie associée à l'élement du
	 * graphe.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param element
	 *            Ressource à ajouter.
	 */
	public void ajouterZoneSaisie(Integer refElement, TextField element) {
		ajouterZoneSaisie(refElement, element, Align.center);
	}

	/**
	 * Ajoute une ressource de type zone de saisie associée à l'élement du
	 * graphe avec un alignement défini.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param element
	 *            Ressource à ajouter.
	 * @param alignement
	 *            Alignement défini par les constantes de la classe Align.
	 */
	public void ajouterZoneSaisie(Integer refElement, TextField element, int alignement) {
		Balise position = this.toileFond.getBalise(refElement);
		// The caller's field is moved in place and stored. getZoneTexte returns it later only
		// while its class is exactly TextField.
		element.setPosition(position.getX(), position.getY(), alignement);
		ressourcesMap.put(refElement, element);
	}

	/**
	 * Ajoute le bouton associé à l'action associée à l'élement du graphe.
	 * 
	 * @param refElement
	 *            Identifiant de l'élément du graphe.
	 * @param boutonSP
	 *            Specification du bouton à ajouter.
	 * @param actionSP
	 *            Specification de l'action à associer au bouton.
	 */
	public void ajouterActionBouton(Integer refElement, BoutonSP boutonSP, ActionSP actionSP) {
		Balise position = this.toileFond.getBalise(refElement);
		// The button shares this popup's trigger, so its action is handled by the same Declencheur
		// as the rest of the popup.
		ActionBouton element = new ActionBouton(this.game, boutonSP, position, this.declencheurAction);
		element.setAction(actionSP);
		ressourcesMap.put(refElement, element);
	}

	/**
	 * Retourne le délai de temporisation comptabilisé.
	 * 
	 * @return Le délai de temporisation comptabilisé.
	 */
	public float getDelaiTemporisation() {
		return delaiTemporisation;
	}

	/**
	 * Retourne la durée de l'action comptabilisée.
	 * 
	 * @return La durée de l'action comptabilisée.
	 */
	public float getDureeAction() {
		return dureeAction;
	}

	/**
	 * Définit le délai de temporisation.
	 * 
	 * @param delai
	 *            Le délai de temporisation.
	 */
	public void setDelaiTemporisation(float delai) {
		// Affects only later calls to ouvrir() and fermer() that take no arguments.
		this.delaiTemporisation = delai;
	}

	/**
	 * Définit la durée de l'action.
	 * 
	 * @param duree
	 *            La durée de l'action.
	 */
	public void setDureeAction(float duree) {
		this.dureeAction = duree;
	}

	/**
	 * Retourne le drapeau précisant si la popup est ouverte ou non.
	 * 
	 * @return Le drapeau.
	 */
	public boolean estOuverte() {
		return indOuverturePopup;
	}

	/**
	 * Retourne le drapeau précisant si la popup est fermée ou non.
	 * 
	 * @return Le drapeau.
	 */
	public boolean estFermee() {
		// Both estOuverte and estFermee read the same flag, so they report what was last
		// requested, not whether a fade has finished.
		return !indOuverturePopup;
	}
}
