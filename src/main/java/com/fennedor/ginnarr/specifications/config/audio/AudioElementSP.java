package com.fennedor.ginnarr.specifications.config.audio;

import java.util.HashMap;
import java.util.Map;

/**
 * Les différents éléments audios de l'application
 */
public enum AudioElementSP {

    /**
     * Musique de fond folksong
     */
    FOLK_GUITAR(1, AudioTypeSP.MUSIC, "na_folk_guitar.mp3"),


    /**
     * Sound de réussite
     */
    SOUND_REUSSITE(101, AudioTypeSP.SOUND, "sound_reussite.mp3"),
    /**
     * Sound d'échec
     */
    SOUND_ECHEC(102, AudioTypeSP.SOUND, "sound_echec.mp3"),
    /**
     * Sound click pour alerter d'une sélection
     */
    SOUND_CLICK_SELECTION(103, AudioTypeSP.SOUND, "click_selection.mp3"),


    /**
     * Aucun élément audio défini
     */
    NA(0, AudioTypeSP.MUSIC, "na_folk_guitar.mp3"),
    /**
     * Ids are grouped by type: 1 for music and 101 and up for sounds. 0 is reserved for NA, the
     * lookup fallback.
     */
    ;



    /**
     * Identifiant unique de l'élément audio
     */
    private int id;
    /**
     * Type de l'élément audio
     */
    private AudioTypeSP type;
    /**
     * Localisation de la musique
     */
    private String audioRef;
    /**
     * Volume sonore de l'élément de 0 à 1
     */
    private float volume;


    /**
     * Défintion de l'élément audio avec un volume particulier
     * @param id identifiant unique de l'élément audio
     * @param type type d'élément audio
     * @param ref le nom du fichier de lecture en ref
     * @param volume volume de l'élément
     */
    private AudioElementSP(int id, AudioTypeSP type, String ref, float volume) {

        this.id = id;
        this.type = type;
        this.audioRef = ref;
        this.volume = volume;
    }


    /**
     * Défintion de l'élément audio avec un volume à 1 (valeur standard)
     * @param id identifiant unique de l'élément audio
     * @param type type d'élément audio
     * @param ref le nom du fichier de lecture en ref
     */
    private AudioElementSP(int id, AudioTypeSP type, String ref) {

        this.id = id;
        this.type = type;
        this.audioRef = ref;
        // Volume runs from 0 to 1, and constants declared without one play at full volume.
        this.volume = 1.0f;
    }

    /**
     * Définition de l'élément audio par défant
     * @param id identifiant de l'élément audio
     */
    private AudioElementSP(int id) {

        this.id = id;
        this.type = AudioTypeSP.MUSIC;
        this.audioRef = "";
        volume = 1.0f;
    }
    
    public int getId() {
        return id;
    }


    /**
     * Récupère la spécification d'éléments audio via son identifiant
     * @param id identifiant unique de l'élément audio
     * @return la spécification audio associée
     */
    public static AudioElementSP getSpec(int id) {

        // Unknown ids fall back to NA, which plays the same file as FOLK_GUITAR.
        AudioElementSP result = AudioElementSP.NA;
        Map<Integer, AudioElementSP> specMap = new HashMap<Integer, AudioElementSP>();
        
        // The map is rebuilt on every call. If two constants shared an id, the later one in
        // declaration order would win, so ids must stay unique.
        for ( AudioElementSP spec: AudioElementSP.values() )
            specMap.put(spec.id, spec);

        if ( specMap.containsKey(id) )
            result = specMap.get(id);
        
        return result;
    }

    public AudioTypeSP getAudioType() {
        return type;
    }

    public String getAudioRef() {
        return audioRef;
    }

    public float getVolume() {
        return volume;
    }
}
