package com.fennedor.ginnarr.univers;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphBounds;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.DirectionSP;
import com.fennedor.ginnarr.specifications.univers.PersonnageSP;

import java.util.List;

/**
 * Gérer le personnage, le déplacement, etc.
 */
public class Ginnarr extends Group {
    private static final int NB_MOUVEMENTS_REF = 20;
    private static final PersonnageSP.Vue VUE_DEFAULT = PersonnageSP.Vue.FACE;
    private GraphElementSP ginnarrGraphSP;
    private GraphElement ginnarrGraph;
    private NyGame game;
    private PersonnageSP specification;
    private float vitesse;
    private int nbMouvementsAvantChangementPas;
    private int compteurMouvement;
    private float pourcentageCollision;

    /**
     * Constructeur
     *
     * @param positionInitiale position initiale de ginnarr à l'écran
     */
    public Ginnarr(NyGame game, Balise positionInitiale) {
        this.game = game;
        specification = game.param.getGinnarrSP();
        // Must run before calculerVitesse, which reads the screen adaptation from ginnarrGraph.
        setGinnarrGraph(DirectionSP.NA, positionInitiale);
        vitesse = calculerVitesse();
        nbMouvementsAvantChangementPas = NB_MOUVEMENTS_REF;
        compteurMouvement = 0;
        pourcentageCollision = 90F;
        constituer();
    }

    /**
     * Calculer la vitesse du joueur
     */
    private float calculerVitesse() {
        float vitesseBase = game.aventureCourante.getGinnarrVitesse();
        return ginnarrGraph.getTerminalScreenAdapt().adapter(vitesseBase);
    }

    /**
     * Constituer le joueur
     */
    private void constituer() {
        // Removes every child of the group, so only the current element is ever shown.
        clear();
        addActor(ginnarrGraph);
    }

    /**
     * Libérer les ressources
     */
    public void dispose() {
        ginnarrGraph.dispose();
    }

    /**
     * Définir le visuel du héros à l'écran
     *
     * @param direction direction de Ginnarr
     * @param position  position courante de Ginnarr
     */
    private void setGinnarrGraph(DirectionSP direction, Balise position) {
        setGinnarrGraphSpec(direction);
        // The previous element is disposed before being replaced, since every move builds a new
        // GraphElement.
        if (ginnarrGraph != null) {
            ginnarrGraph.dispose();
        }
        ginnarrGraph = new GraphElement(ginnarrGraphSP, position);
    }

    /**
     * Choisir la spécification graphique du héros selon la direction
     *
     * @param direction direction du héros
     */
    private void setGinnarrGraphSpec(DirectionSP direction) {
        switch (direction) {
            case HAUT:
                setGinnarrGraphSpec(PersonnageSP.Vue.DOS, PersonnageSP.Vue.MONTE_GAUCHE, PersonnageSP.Vue.MONTE_DROITE);
                break;
            case DROITE:
                setGinnarrGraphSpec(PersonnageSP.Vue.PROFIL_DROITE, PersonnageSP.Vue.MARCHE_DROITE_1, PersonnageSP.Vue.MARCHE_DROITE_2);
                break;
            case BAS:
                setGinnarrGraphSpec(PersonnageSP.Vue.FACE, PersonnageSP.Vue.DESCEND_GAUCHE, PersonnageSP.Vue.DESCEND_DROITE);
                break;
            case GAUCHE:
                setGinnarrGraphSpec(PersonnageSP.Vue.PROFIL_GAUCHE, PersonnageSP.Vue.MARCHE_GAUCHE_1, PersonnageSP.Vue.MARCHE_GAUCHE_2);
                break;
            default:
                // Used for DirectionSP.NA at construction and for any unlisted direction. It
                // ignores the walking counter.
                ginnarrGraphSP = specification.getGraphElementSP(VUE_DEFAULT);
                break;
        }
    }

    /**
     * Définir l'image à montrer de Ginnarr à l'écran pour faire comme s'il marche
     *
     * @param vue0 position sans mouvement
     * @param vue1 position 1
     * @param vue2 position 2
     */
    private void setGinnarrGraphSpec(PersonnageSP.Vue vue0, PersonnageSP.Vue vue1, PersonnageSP.Vue vue2) {
        GraphElementSP spec1 = specification.getGraphElementSP(vue0);
        GraphElementSP spec2 = specification.getGraphElementSP(vue1);
        GraphElementSP spec3 = specification.getGraphElementSP(vue2);
        if (ginnarrGraphSP != null) {
            // Walking animation: each call with the counter at or below 20 only increments it, so
            // the view advances on every 22nd call (21 increments, then the switch, then reset to
            // 0). The order is rest view, step 1, step 2, then back to the rest view.
            if (compteurMouvement > nbMouvementsAvantChangementPas) {
                // These are identity comparisons, so the cycle advances only if getGraphElementSP
                // returns the same object for the same view on every call.
                if (ginnarrGraphSP == spec1) {
                    ginnarrGraphSP = spec2;
                } else if (ginnarrGraphSP == spec2) {
                    ginnarrGraphSP = spec3;
                } else if (ginnarrGraphSP == spec3) {
                    ginnarrGraphSP = spec1;
                } else {
                    ginnarrGraphSP = spec1;
                }
                compteurMouvement = 0;
            } else {
                // A view from another direction means the direction changed, so the character
                // restarts on the rest view of the new direction.
                if (ginnarrGraphSP != spec1 && ginnarrGraphSP != spec2 && ginnarrGraphSP != spec3) {
                    ginnarrGraphSP = spec1;
                }
                compteurMouvement++;
            }
        } else {
            // The first call always starts on the rest view, whatever the counter holds.
            ginnarrGraphSP = spec1;
        }
    }

    /**
     * Position physique du héros à l'écran
     *
     * @return position physique
     */
    public Balise getPosition() {
        return ginnarrGraph.getProprietes().getCentre();
    }

    /**
     * Déplacer le héros à l'écran
     *
     * @param delta     temps ecoule
     * @param direction direction du mouvement
     */
    private void deplacer(float delta, DirectionSP direction) {
        Balise positionActuelle = ginnarrGraph.getProprietes().getCentre();
        // The new centre is the old centre plus this vector; e.g. a centre at (100, 50) and a
        // vector of (4, 0) give (104, 50).
        Balise vecteur = direction.getVecteurGraphique(delta, vitesse);
        Balise nouvellePosition = new Balise(
                positionActuelle.getX() + vecteur.getX(),
                positionActuelle.getY() + vecteur.getY());
        setGinnarrGraph(direction, nouvellePosition);
        // Replaces the child actor with the newly built element. Without this, the group would
        // keep drawing the disposed one.
        constituer();
    }

    /**
     * Mouvoir le heros dans la direction demandee s'il ne perd pas l'ecran
     *
     * @param delta     temps ecoule
     * @param direction direction du deplacement
     */
    public void mouvoir(float delta, DirectionSP direction) {
        Balise vecteur = direction.getVecteurGraphique(delta, vitesse);
        GraphBounds boundsMove = calculerBoundsSiMouvement(vecteur);
        // Moves only when the shifted bounds still lie inside the screen; obstacles are not
        // checked here, so callers test collisionSiMouvement separately.
        if (GraphElement.inclusionScreen(boundsMove)) {
            deplacer(delta, direction);
        }
    }

    /**
     * Si le joueur se déplaçait, est-ce que ça entrainerait une collision ?
     *
     * @param delta        temps écoulé
     * @param direction    direction du mouvement
     * @param obstacleList liste des obstacles
     * @return <code>true</code> si collision
     */
    public Boolean collisionSiMouvement(float delta, DirectionSP direction, List<GraphElement> obstacleList) {
        boolean result = false;
        // An empty list returns false without computing any bounds.
        if (!obstacleList.isEmpty()) {
            Balise vecteur = direction.getVecteurGraphique(delta, vitesse);
            GraphBounds boundsMove = calculerBoundsSiMouvement(vecteur);
            // A contact counts as a collision only against the 90 % threshold set in the
            // constructor.
            result = GraphElement.collision(boundsMove, obstacleList, pourcentageCollision);
        }
        return result;
    }

    /**
     * Trouver le dernier GraphElement de la liste qui pourrait rentrer en contact si mouvement
     *
     * @param delta     temps écoulé
     * @param direction direction du mouvement
     * @param graphList liste d'éléments graphiques à considérer
     * @return dernier GraphElement en contact, ou NA si aucun
     */
    public GraphElement getGraphElementContact(float delta, DirectionSP direction, List<GraphElement> graphList) {
        // Returned when nothing touches, so callers always get a non-null element.
        GraphElement result = new GraphElement(GraphElementSP.NA);
        if (!graphList.isEmpty()) {
            Balise vecteur = direction.getVecteurGraphique(delta, vitesse);
            GraphBounds boundsMove = calculerBoundsSiMouvement(vecteur);
            for (GraphElement element: graphList) {
                if (GraphElement.collision(boundsMove, element)) {
                    // No break: when several elements touch, the last one in the list wins.
                    result = element;
                }
            }
        }
        return result;
    }

    /**
     * Contour géométrique si le personnage se déplaçait
     *
     * @param vecteur vecteur de déplacement
     * @return contour de ginnarr s'il bougeait
     */
    public GraphBounds calculerBoundsSiMouvement(Balise vecteur) {
        // Works on a separate GraphBounds so that the test shifts only these bounds, never the
        // character.
        GraphBounds bounds = new GraphBounds(ginnarrGraph.getBounds());
        bounds.decaler(vecteur.getX(), vecteur.getY());
        return bounds;
    }


    /**
     * Est-ce que le héros est en collision avec l'élément graphique ?
     *
     * @param e                  élément graphique à considérer
     * @param pourcentageContact pourcentage de contact
     * @return <code>true</code> si entre en collision
     */
    public Boolean collision(GraphElement e, float pourcentageContact) {
        return GraphElement.collision(ginnarrGraph, e, pourcentageContact);
    }

    /**
     * Est-ce que le héros est en collision avec ce point
     *
     * @param p point à considérer
     * @return <code>true</code> si collision
     */
    public Boolean collision(Balise p) {
        return GraphElement.collision(ginnarrGraph, p);
    }

}
