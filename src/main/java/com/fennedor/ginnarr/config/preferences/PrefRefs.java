package com.fennedor.ginnarr.config.preferences;

/**
 * Contrat qui doit être respecté pour les Références aux preferences du joueur
 * qui seront enregistrées en susceptibles (cf : fonctionnement GDX).
 */
public interface PrefRefs {

	/**
	 * @return : la clé identifiant la préférence.
	 */
	public String getKey();
	
	/**
	 * @return : la valeur par défaut que doit prendre la préférence.
	 */
	public int getDefautInt();
	
	/**
	 * @return : la valeur par défaut que doit prendre la préférence.
	 */
	public float getDefautFloat();
	
	/**
	 * @return : la valeur par défaut que doit prendre la préférence.
	 */
	public boolean getDefautBoolean();
	
	/**
	 * @return : la valeur par défaut que doit prendre la préférence.
	 */
	public String getDefautString();
	
	/**
	 * @return : la valeur par défaut que doit prendre la préférence.
	 */
	public int getDefautId();
}
