/*
 * Shows a panel made of a background canvas, a set of keyed resources placed on that canvas's
 * markers, and an optional interaction canvas drawn on top. The resources can be labels, groups,
 * text fields or action buttons, and each is stored in ressourcesMap under the marker reference
 * that positions it. Adding a resource does not display it: setAffichage rebuilds the children
 * from the background, then the map values, then the interaction canvas. Action buttons can only
 * be added when the second constructor supplied a declencheur, which those buttons call on click.
 * dispose releases both canvases and any resource that is Disposable.
 */
package com.fennedor.ginnarr.config.ihm;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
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
import com.fennedor.ginnarr.config.ihm.bouton.ActionBouton;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.exception.AssertExceptionSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.ihm.PanneauSP;


public class Panneau extends Group {
    
    /**
     * Keyed by the marker reference used to place each resource, so there is one resource per key
     * and a later add for the same key replaces the earlier one.
     */
    protected ObjectMap<Integer, Object>    ressourcesMap;
    
    protected NyGame        game;
    
    protected PanneauSP     specification;
    /**
     * Null when the panel is built with the first constructor.
     */
    protected Declencheur   declencheurAction;
    
    protected GraphElement  toileFond;
    /**
     * Stays null unless the second constructor is used and the specification expects interaction
     * capture.
     */
    protected GraphElement  toileInteraction;
    
    public Panneau( NyGame pGame, PanneauSP panneauSP, Balise position) {
        
        game                    = pGame;
        specification           = panneauSP;
        declencheurAction       = null;
        // This constructor never creates the interaction canvas, even if the specification asks
        // for one.
        toileFond               = new GraphElement( specification.getToileFond(), position);
        toileInteraction        = null;
        initialiser();
    }
    public Panneau( NyGame pGame, PanneauSP panneauSP, Declencheur declencheur, Balise position) {
        
        game                    = pGame;
        specification           = panneauSP;
        declencheurAction       = declencheur;
        
        toileFond               = new GraphElement( specification.getToileFond(), position);
        if( specification.estCaptureInteractionPrevu()) {
            toileInteraction    = new GraphElement( specification.getToileInteraction(), position);
        }
        else {
            toileInteraction    = null;
        }
        initialiser();
    }
    
    private void initialiser() {
        
        // The map must exist before constituer iterates over it; at construction it is empty, so
        // only the canvases are shown.
        ressourcesMap           = new ObjectMap<Integer, Object>();
        
        constituer();
}
    
    protected void constituer() {

        // Group.clear also removes this group's own actions and listeners, not only its children,
        // and the rebuild then re-adds the current set of actors.
        clear();
        addActor( toileFond );
        
        // ObjectMap is hash-based, so resources are added in no guaranteed order relative to one
        // another.
        for (Object ressource : ressourcesMap.values()) {
            addActor((Actor) ressource);
        }
       
        // La toile d'interaction est ajoutée en dernier pour se trouver au-dessus des ressources
        if( specification.estCaptureInteractionPrevu()) {
            // The null check is needed because the first constructor leaves the canvas null even
            // when the specification expects interaction.
            if( toileInteraction != null) {
                addActor( toileInteraction );
            }
        }
    }

    /**
     * Resources added with the ajouter methods appear only after this call rebuilds the children.
     */
    public void setAffichage() {
        constituer();
    }
    
    
    public void dispose() {
        
        toileFond.dispose();
        if( toileInteraction != null) {
            toileInteraction.dispose();
        }
        
        // Only resources that implement Disposable, such as ActionBouton, are released; labels and
        // text fields are simply left.
        for (Object ressource : ressourcesMap.values()) {
            if( ressource instanceof Disposable) {
                ((Disposable) ressource).dispose();
            }
        }
    }
    
    public PanneauSP getSpecification() {
        return specification;
    }
    
    /**
     * Resources are positioned from these same background markers.
     */
    public Balise getBalise( int refElement) {
        return toileFond.getBalise( refElement);
    }

    
    public TextField getZoneTexte(  Integer refElement) {
       
        TextField textField     = null;

        // The getClass().equals test accepts only an exact TextField, not a subclass.
        if( ressourcesMap.containsKey( refElement) && ressourcesMap.get( refElement).getClass().equals( TextField.class)) {
            textField = ( TextField) ressourcesMap.get( refElement);
        }
        else {
            // When the key is missing or holds another type, a new empty field with the default
            // skin is returned; it is not stored or shown in the panel.
            textField = new TextField( "", game.writer.getDefaultSkin());
        }
        
        return textField;
    }   
    
    public void ajouterTexte(  Integer refElement, String texte) {
        
        ajouterTexte( refElement, texte, game.writer.getDefaultSkin(), Align.center);
    }
    
    public void ajouterTexte(  Integer refElement, String texte, int alignement) {
        
        ajouterTexte( refElement, texte, game.writer.getDefaultSkin(), alignement);
    }
    
    public void ajouterTexte(  Integer refElement, String texte, Skin skin) {
        
        ajouterTexte(refElement, texte, skin, Align.center);
    }
    
    public void ajouterTexte(  Integer refElement, String texte, Skin skin, int alignement) {
        
        if ( ressourcesMap.containsKey( refElement)) {
            ressourcesMap.remove( refElement);
        }

        // The text is placed on the background marker with the same number, so each text key must
        // match a marker on that canvas.
        Balise position     = toileFond.getBalise( refElement);
        Label element       = new Label( texte, skin);
        // The alignment chooses which point of the label sits on the marker; the shorter overloads
        // use Align.center.
        element.setPosition( position.getX(), position.getY(), alignement);
        ressourcesMap.put( refElement, element);
    }
    
    public void ajouterGroup(  Integer refElement, Group element) {
        
        ajouterGroup( refElement, element, Align.center);
    }
    
    public void ajouterGroup(  Integer refElement, Group element, int alignement) {
        Balise position     = toileFond.getBalise( refElement);
        // setPosition with an alignment uses the group's current width and height, so the element
        // should be sized before it is added.
        element.setPosition( position.getX(), position.getY(), alignement); 
        // An existing entry for the same key is overwritten by put.
        ressourcesMap.put( refElement, element);
    }
    
    public void ajouterZoneSaisie(Integer refElement, TextField element) {
        
        ajouterZoneSaisie( refElement, element, Align.center);
    }
    public void ajouterZoneSaisie(Integer refElement, TextField element, int alignement) {
        
        Balise position     = toileFond.getBalise( refElement);
        element.setPosition( position.getX(), position.getY(), alignement);
        ressourcesMap.put( refElement, element);
    }
    
    public void ajouterActionBouton(  Integer refElement, BoutonSP boutonSP, ActionSP action) {
        
        // When assertions are disabled the assert does nothing, and the check below then skips the
        // button without adding anything.
        assert declencheurAction != null : AssertExceptionSP.PANNEAU_SANS_INTERACTION.getMessageException( boutonSP.toString(), action.toString());
        
        if( declencheurAction != null) {
            Balise position     = toileFond.getBalise( refElement);
            // The button receives the panel's declencheur and calls it with its action and its id
            // when clicked.
            ActionBouton element  = new ActionBouton( game, boutonSP, position, declencheurAction);
            element.setAction( action);
            ressourcesMap.put( refElement, element);
        }
    }
}
