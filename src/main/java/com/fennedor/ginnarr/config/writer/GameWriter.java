package com.fennedor.ginnarr.config.writer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.fennedor.ginnarr.specifications.config.graph.OrientationEcranSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;

import java.util.HashMap;
import java.util.Map;

/**
 * GameWriter : classe référant les Fonts et les Skins de l'application.<br>
 * GameWriter prend en compte la résolution des devices et zoome en fonction.
 */
public class GameWriter {
	
	/** Largeur physique de référence pour le paysage. */
	private static final float FONT_REF_WIDTH_SCREEN_PAYSAGE	= 960;
	/** Largeur physique de référence pour le portrait. */
	private static final float FONT_REF_WIDTH_SCREEN_PORTAIT	= 640;
	/** Mise à l'échelle des fonts. */
	private final float fontSizeAdapt								= getFontSizeAdaptValue();
	
	private Map<FontSP, BitmapFont> fontMap							= new HashMap<FontSP, BitmapFont>();
	private Map<FontSP, Skin> skinMap								= new HashMap<FontSP, Skin>();
	
	private FontSP defaultGameFont								= null;
	
	
	
	/**
	 * The default font and skin are built eagerly, so the default getters return them until
	 * dispose clears the caches.
	 */
	public GameWriter(FontSP defaultFont) {
		defaultGameFont = defaultFont;
		addFont(defaultGameFont);
	}
	
	
	
	/**
	 * Runs once, while fields initialise, so the scale reflects the screen size at construction
	 * only. Example: landscape width 1920 gives 1920 / 960 = 2.0, and portrait width 1080 gives
	 * 1080 / 640 = 1.6875.
	 */
	private float getFontSizeAdaptValue() {
		float largeurPhysique	= Gdx.graphics.getWidth();
		float hauteurPhysique	= Gdx.graphics.getHeight();
		OrientationEcranSP orientation			= OrientationEcranSP.getOrientation(largeurPhysique, hauteurPhysique);

		// Any orientation other than PAYSAGE uses the portrait reference width.
		float fontRefWidthScreen		= FONT_REF_WIDTH_SCREEN_PORTAIT;
		if (orientation == OrientationEcranSP.PAYSAGE) {
			fontRefWidthScreen			= FONT_REF_WIDTH_SCREEN_PAYSAGE;
		}
		return largeurPhysique / fontRefWidthScreen;
	}
	
	
	
	
	
	/**
	 * After dispose the default getters return null, while getFont and getSkin regenerate on
	 * demand.
	 */
	public void dispose(){
		for (BitmapFont font : fontMap.values()) {
			font.dispose();
		}
		for (Skin skin : skinMap.values()) {
			skin.dispose();
		}
		fontMap.clear();
		skinMap.clear();
	}
	
	
	
	/**
	 * @return the font
	 */
	public BitmapFont getDefaultFont() {
		return fontMap.get(defaultGameFont);
	}
	
	public BitmapFont getFont(FontSP fontSP) {
		addFont(fontSP);
		return fontMap.get(fontSP);
	}
	
	/**
	 * @return the skin
	 */
	public Skin getDefaultSkin() {
		return skinMap.get(defaultGameFont);
	}
	
	public Skin getSkin(FontSP fontSP) {
		addFont(fontSP);
		return skinMap.get(fontSP);
	}
	
	
	
	/**
	 * The font must be cached before the skin, since the skin is built from the cached font. Each
	 * FontSP is generated once and reused until dispose.
	 */
	private void addFont(FontSP fontSP) {
		if (!fontMap.containsKey(fontSP)) {
			BitmapFont font = genererFont(fontSP);
			fontMap.put(fontSP, font);
		}
		
		if (!skinMap.containsKey(fontSP)) {
			BitmapFont font = fontMap.get(fontSP);
			Skin skin = genererSkin(font);
			skinMap.put(fontSP, skin);
		}
	}
	
	private BitmapFont genererFont(FontSP fontSP) {
		// Paramètres de la font, taille mise à l'échelle de l'écran
		FreeTypeFontGenerator.FreeTypeFontParameter fontParam = new FreeTypeFontGenerator.FreeTypeFontParameter();
		fontParam.characters	= fontSP.getCaracteres();
		fontParam.color			= fontSP.getCouleur();
		// Example: a size of 20 at scale 1.6875 gives round(33.75) = 34 pixels.
		fontParam.size			= Math.round(fontSP.getTaille() * fontSizeAdapt);
		
		// Création de la font
		String fontName						= fontSP.getNomFichierTTF();
		FileHandle fontHandle					= Gdx.files.internal(fontName);
		FreeTypeFontGenerator fontGen			= new FreeTypeFontGenerator(fontHandle);
		BitmapFont font							= fontGen.generateFont(fontParam);
		fontGen.dispose();
		
		return font;
	}
	
	private Skin genererSkin(BitmapFont font) {
		// Récupération des regions de skin pour l'application en cours
		String name								= "ui/standard_skin.atlas";
		FileHandle atlasFile					= Gdx.files.internal(name);
		// The skin keeps the atlas it is built on and disposes it with itself.
		Skin skin = new Skin(new TextureAtlas(atlasFile));
		
		// Ajout des font
		skin.add("default-font", font, BitmapFont.class);
		
		// Chargement des définitions de skin pour l'application en cours
		String styleSkinJson				= "ui/standard_skin.json";
		FileHandle fileHandle				= Gdx.files.internal(styleSkinJson);
		// Definitions load after the atlas regions and "default-font" are registered, so styles in
		// the JSON can refer to them.
		skin.load(fileHandle);
		
		return skin;
	}
}
