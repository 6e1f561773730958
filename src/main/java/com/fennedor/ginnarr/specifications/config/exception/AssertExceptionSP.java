package com.fennedor.ginnarr.specifications.config.exception;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * Spécification AssertException (SP)
 * Collection pour gérer les différentes géré dans l'application
 * </pre>
 *
 */
public enum AssertExceptionSP {


    /**
     * Exception sur la configuration d'un panneau de niveau
     */
    PANNEAU_SANS_INTERACTION(
        1,
        "Panneau sans interaction"),

    /**
     * Exception sur le nombre de niveau par rapport au nombre de balise
     */
    NB_NIVEAUX_SUP_NB_BALISES(
            101,
            "Nombre de niveaux supérieur au nombre de balise"),



    /**
     * Pas d'exception
     */
    NA(
            0,
        "Exception non déterminée");



    /**
     * spécification par défaut
     */
    private static final AssertExceptionSP SP_DEFAULT = AssertExceptionSP.NA;

    /**
     * Identifiant unique de la specification
     */
    private int id;

    /**
     * Message associé à l'exception
     */
    private String messageException;


    /**
     * Construction d'une spécification pour une AssertException
     * @param id identifiant unique de la specification
     * @param message message à afficher avec l'exception
     */
    private AssertExceptionSP(int id, String message) {

        this.id = id;
        this.messageException = message;
    }

    /**
     * Id de la spécification associée
     * @return identifiant de la spécification
     */
    public int getId() { return id; }



    /**
     * Récupère la spécification par défaut
     * @return spécification par défaut
     */
    public static AssertExceptionSP getDefault() { return SP_DEFAULT; }

    /**
     * Trouve la spécification de l'assertException en fonction son identifiant
     * @param id identifiant de la spécification recherchée
     * @return spécification de l'assertException
     */
    public static AssertExceptionSP getSpecification(int id) {

        // Unknown ids return NA. The map is rebuilt on each call, so ids must stay unique.
        AssertExceptionSP result = getDefault();
        Map<Integer, AssertExceptionSP> specMap = new HashMap<>();

        for ( AssertExceptionSP spec: AssertExceptionSP.values() )
            specMap.put(spec.id, spec);

        if ( specMap.containsKey(id) )
            result = specMap.get(id);

        return result;
    }

    /**
     * Trouve la spécification de l'assertException suivante en fonction d'un identifiant
     * donné
     * @param idSpecCourante identifiant de la spécification courante
     * @return la spécification suivante
     */
    public static AssertExceptionSP getSpecificationSuivante(int idSpecCourante) {

        // values() returns declaration order, which fixes the cycle. NA is part of it.
        List<Integer> idList = new ArrayList<>();
        for ( AssertExceptionSP spec: AssertExceptionSP.values() )
            idList.add(spec.getId());

        // The list is never empty because the enum has constants. Otherwise -1 would resolve to
        // the default NA.
        Integer idSpecSuivante = -1;
        if ( idList.size() > 0 )
            idSpecSuivante = getIdSuivante(idSpecCourante, idList);

        return getSpecification(idSpecSuivante);
    }

    /**
     * Récupère l'identifiant suivant de la liste d'identifiant à partir de l'id donné
     * @param idSpecCourante identifiant de position
     * @param idList liste des identifiants possibles
     * @return identifiant suivant
     */
    private static Integer getIdSuivante(int idSpecCourante, List<Integer> idList) {

        Integer indexIdSuivante = -1;

        // The index stays at -1 until a match is found, and the loop stops at the first match, so
        // a duplicated id resolves to its first position.
        for ( int i = 0; indexIdSuivante < 0 && i < idList.size(); i++ )
            if ( idList.get(i) == idSpecCourante ) {

                // Prise en compte de l'identifiant suivant
                indexIdSuivante = i + 1;
            }

        // With ids in declaration order [1, 101, 0], 1 gives 101, 101 gives 0 (NA), and 0 wraps
        // back to 1.
        if ( indexIdSuivante < 0 || indexIdSuivante >= idList.size() ) {

            // Si l'identifiant est absent ou le prochain index hors limite, retourner au 1er index
            indexIdSuivante = 0;
        }
        return idList.get(indexIdSuivante);
    }



    /**
     * Récupère le message d'exception associé à la spécification
     * @return message d'exception
     */
    public String getMessageException() {

        String message = "Assert Exception " + id + " => " + messageException;
        return message;
    }

    /**
     * Récupère le message d'execption associé à la spécification
     * et une donnée supplémentaire
     * @param donnee1 donnée supplémentaire
     * @return message d'exception
     */
    public String getMessageException(String donnee1) {

        // This gives for example "Assert Exception 1 => Panneau sans interaction(x)", with no
        // space before the parenthesis. A null argument prints as null.
        String message = "Assert Exception " + id + " => " + messageException
                + "("+donnee1+")";
        return message;
    }

    /**
     * Récupère le message d'exception représenté par 2 données
     * @param donnee1 première donnée supplémentaire
     * @param donnee2 seconde donnée supplémentaire
     * @return message d'exception
     */
    public String getMessageException(String donnee1, String donnee2) {

        String message = "Assert Exception " + id + " => " + messageException
                + "("+donnee1+", "+donnee2+")";
        return message;
    }
}
