/*
 * Loads the texture for a graph element, preferring the variant drawn for the screen's density
 * category and falling back to the default category when that load throws. Callers read the
 * texture, whether the fallback was used, and the category actually loaded, which GraphElement
 * feeds back into its screen adapter.
 */
package com.fennedor.ginnarr.config.graph;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.fennedor.ginnarr.specifications.config.graph.DensiteEcranSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementTypeSP;

public class GraphTextureManager {

	private Texture texture;
	private DensiteEcranSP categorieTexture;
	private boolean defaultRessource;
	private TerminalScreenAdapt terminalScreenAdapt;
	
	private static final String RACINE_TEXTURE_PATH = "texture/";

	public GraphTextureManager(TerminalScreenAdapt terminalScreenAdapt, GraphElementSP elementSP) {
		this.categorieTexture = DensiteEcranSP.getDefault();
		this.defaultRessource = false;
		this.terminalScreenAdapt = terminalScreenAdapt;
		definirTexture(elementSP);
	}
	
	private void definirTexture(GraphElementSP elementSP) {
		
		this.categorieTexture = terminalScreenAdapt.getCategorieEcran();
		String texturePath = definirTexturePath(elementSP);		
		
		try {
			FileHandle textureFile = Gdx.files.internal(texturePath);
			this.texture = new Texture(textureFile);
		} catch (Exception e) {
			this.defaultRessource = true;
			this.categorieTexture = DensiteEcranSP.getDefault();
			texturePath = definirTexturePath(elementSP);
			FileHandle textureFile = Gdx.files.internal(texturePath);
			this.texture = new Texture(textureFile);
		}
	}
	
	/**
	 * The path is the fixed root, the element type's folder, the density folder and the texture
	 * reference, concatenated in that order with no separators added here.
	 */
	private String definirTexturePath(GraphElementSP elementSP) {
		String path = RACINE_TEXTURE_PATH;
		GraphElementTypeSP type = elementSP.getType();
		path += type.getTypePath();
		path += categorieTexture.getCategoriePath();
		return path +=  elementSP.getTextureRef();
	}
	
	public Texture getTexture() {
		return texture;
	}

	public boolean estDefaultRessource() {
		return defaultRessource;
	}

	public DensiteEcranSP getCategorieTexture() {
		return categorieTexture;
	}
	
}
