package com.fennedor.ginnarr.specifications.config.audio;

/**
 * Les types d'éléments audios différents
 */
public enum AudioTypeSP {

    /**
     * Musique
     */
    MUSIC("music/"),
    /**
     * Son uniquement (non itératif)
     */
    SOUND("sound/");

    /** Chemin principal contenant les musiques */
    private String typePath;

    /**
     * Permet de définir le chemin principal pour le type d'élément audio que
     * l'on souhaite récupérer
     * @param typePath chemin principal du type d'élément audio
     */
    private AudioTypeSP(String typePath) {

        // Each path ends with a slash, so appending a file name gives for example
        // music/na_folk_guitar.mp3.
        this.typePath = typePath;
    }

    public String getTypePath() {
        return typePath;
    }

}
