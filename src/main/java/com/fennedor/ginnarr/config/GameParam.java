package com.fennedor.ginnarr.config;

import com.fennedor.ginnarr.config.preferences.PreferencesManager;
import com.fennedor.ginnarr.config.writer.I18nManager;
import com.fennedor.ginnarr.specifications.config.ihm.ManetteSP;
import com.fennedor.ginnarr.specifications.data.DataRefs;
import com.fennedor.ginnarr.specifications.univers.PersonnageSP;

import java.util.Locale;

/**********************************************************
 * Manager de paramètre global au jeu
 *
 **********************************************************/
public class GameParam
{
	/**
	 * Name of the preference store that the constructor reads. Changing it makes the saved options
	 * load from a different store.
	 */
	public static final String FICHIER_PREFERENCES = "genparam";
	/**
	 * Field initializers run before the constructor body, so manager is ready when the constructor
	 * reads from it.
	 */
	protected  PreferencesManager manager = new PreferencesManager(FICHIER_PREFERENCES);

	private I18nManager  i18nGest = new I18nManager();
	private boolean      gameMusicOn;
	private boolean      gameSoundOn;
	private ManetteSP    manetteSP;
	private PersonnageSP ginnarrSP;
	
	/***********************************************************
	 * Constructeur
	 ***********************************************************/
	public GameParam()
	{
		// Options are loaded once here. Later changes go through the setters, which write each
		// value back immediately.
		gameMusicOn = manager.getBoolean(DataRefs.GAME_MUSIC);
		gameSoundOn = manager.getBoolean(DataRefs.GAME_SOUND);
		// Stored ids are mapped back to specifications. What an unknown id yields depends on
		// getSpecification.
		manetteSP = ManetteSP.getSpecification(manager.getId(DataRefs.MANETTE));
		ginnarrSP = PersonnageSP.getSpecification(manager.getId(DataRefs.GINNARR));
	}
	
	//==========================================================
	// Getteur d'accessibilité
	//==========================================================
	/**********************************************************
	 * Retourne le gestionnaire d'information localisé
	 *@return le gestionnaire d'information localisé
	 **********************************************************/
	public I18nManager getI18nGest() { return i18nGest;}		

	/**********************************************************
	 * Retourne le diagnostic de la musique à on
	 *@return le diagnostic de la musique à on
	 **********************************************************/
	public boolean estGameMusicOn() { return gameMusicOn;}	

	/**********************************************************
	 * Retourne le diagnostic des sons à on
	 *@return le diagnostic des sons à on
	 **********************************************************/
	public boolean estGameSoundOn() { return gameSoundOn;}	

	/**********************************************************
	 * Retourne la spécification de la manette choisi 
	 *@return la spécification de la manette choisi 
	 **********************************************************/
	public ManetteSP getManetteSP() { return manetteSP;}	

	/**********************************************************
	 * Retourne la spécification du personnage choisi 
	 *@return la spécification du personnage choisi 
	 **********************************************************/
	public PersonnageSP getGinnarrSP() { return ginnarrSP;}	

	//==========================================================
	// Setter d'accessibilité
	//==========================================================
	/**********************************************************
	 * Positionnement de la langue par défaut
	 *@param valeur : la langue à appliquer
	 **********************************************************/
	public void setLangue(Locale valeur) 
	{ 
		// The language is only passed to i18nGest. Unlike the other setters, it is not written to
		// preferences.
		i18nGest.setLocalisation(valeur);
	}	
	
	/**********************************************************
	 * Positionne l'option de musique
	 *@param gameMusic : true si musique à play
	 **********************************************************/
	public void setGameMusic(boolean gameMusic) 
	{
		// The cached field and the stored value are updated together, so a new GameParam reads
		// back what the getters return now.
		gameMusicOn = gameMusic;
		manager.setBoolean(DataRefs.GAME_MUSIC, gameMusicOn);	
	}	
	
	/**********************************************************
	 * Positionne l'option de sons
	 *@param gameSound : true si sons à play
	 **********************************************************/
	public void setGameSound(boolean gameSound) 
	{
		gameSoundOn = gameSound;
		manager.setBoolean(DataRefs.GAME_SOUND, gameSoundOn);
	}	
	
	/**********************************************************
	 * Positionnement de la spécification de la mannette sélectionnée
	 *
	 *@param manetteSP : spécification de la mannette
	 **********************************************************/
	public void setManetteSP(ManetteSP manetteSP) 
	{
		// The field is assigned before getId is called, so a null argument is kept and then throws
		// NullPointerException, leaving the stored id unchanged.
		this.manetteSP = manetteSP;
		manager.setId(DataRefs.MANETTE, this.manetteSP.getId());
	}

	/**********************************************************
	 * Positionnement de la spécification du personnage ginnarr sélectionné
	 *
	 *@param ginnarrSP : spécification du personnage ginnarr
	 **********************************************************/
	public void setGinnarrSP(PersonnageSP ginnarrSP) 
	{
		// Same order as setManetteSP: a null argument is stored, then throws before anything is
		// persisted.
		this.ginnarrSP=ginnarrSP;
		manager.setId(DataRefs.GINNARR, this.ginnarrSP.getId());
	}
	
}
