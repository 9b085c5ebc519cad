/*
 * Sets up the editor from the state the previous screen left. In launch mode 2 the photo is
 * decoded from the intent's path extra; otherwise AppState.editedBitmap is shown. Tattoo grid taps
 * arrive through PhotoSelectionListener and add StickerView children to the static clipArtLayout.
 * Touching a sticker makes it the selected stickerView, which the colour row then tints. The text
 * button builds a fresh dialog whose grids and options report back through the same callbacks.
 * Save hides the sticker handles, captures clipArtLayout into a bitmap and passes it to
 * SaveImageTask.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The editor: tattoo and text stickers over the photo, their colours, and the save.
 */
public class Cadxest1 extends Activity implements PhotoSelectionListener, View.OnClickListener
{
	/**
	 * The edit area: the photo and its stickers.
	 */
	static RelativeLayout clipArtLayout;

	ImageGridAdapter tattooAdapter;
	LinearLayout colorPanel;
	/**
	 * The selected sticker is the last one added or the last one touched. It is null until one
	 * exists, and colour picks change no sticker until then.
	 */
	StickerView stickerView;
	Bitmap sourceBitmap;
	String savedImagePath;

	/**
	 * These dialog views are looked up again on each showTextDialog, so they always point at the
	 * latest dialog.
	 */
	Dialog textDialog;
	EditText textEditor;
	ImageView textOption1, textOption2, textOption3, textOption4, textOption5, textOption6;
	GridView fontGrid, backgroundGrid, colorGrid2;
	LinearLayout colorLayout;
	FontAdapter fontAdapter;
	ColorSwatchAdapter colorAdapter;
	BackgroundSwatchAdapter backgroundAdapter;
	/**
	 * Asset paths that the font grid can hand to onFontPicked for Typeface.createFromAsset.
	 */
	String[] fontPaths = { "fonts/DejaVuSansMono.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSans-ExtraLight.ttf" };
	/**
	 * Set back to 1 whenever the text dialog opens.
	 */
	int alignIndex = 1;
	/**
	 * Starts transparent on each dialog and seeds the background colour picker.
	 */
	int backgroundColor = Color.TRANSPARENT;

	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcdi1);
		// Kept in a static field so the static refreshStickers can reach it. It holds the most
		// recently created editor's layout.
		clipArtLayout = (RelativeLayout) findViewById(R.id.clipArt);
		ImageView photo = (ImageView) findViewById(R.id.editPhoto);
		// Mode 2 passes a file path in the "path" extra. Any other mode expects the bitmap already
		// stored in AppState.editedBitmap.
		if (AppState.launchMode == 2)
		{
			photo.setImageBitmap(BitmapUtils.decodeForScreen(this, getIntent().getStringExtra("path")));
		}
		else
		{
			photo.setImageBitmap(AppState.editedBitmap);
		}

		// The grid starts on all vector tattoos, and the adapter is given "vectorstrfile" as its
		// category string.
		tattooAdapter = new ImageGridAdapter(this, R.layout.malabcdu1, ColorPaletteData.VECTOR_ALL, this, "vectorstrfile");
		((GridView) findViewById(R.id.tattooGrid)).setAdapter(tattooAdapter);
		findViewById(R.id.tabVectorAll).setOnClickListener(new VectorStickerClickListener(this));
		findViewById(R.id.tabVector1).setOnClickListener(new VectorTabOneClickListener(this));
		findViewById(R.id.tabVector2).setOnClickListener(new VectorTabTwoClickListener(this));
		findViewById(R.id.tabVector3).setOnClickListener(new VectorTabThreeClickListener(this));
		findViewById(R.id.tabVector4).setOnClickListener(new VectorTabFourClickListener(this));
		findViewById(R.id.tabVector5).setOnClickListener(new VectorTabFiveClickListener(this));
		findViewById(R.id.tabFirstSet).setOnClickListener(new FirstVectorClickListener(this));
		findViewById(R.id.tabSecondSet).setOnClickListener(new SecondVectorClickListener(this));
		findViewById(R.id.tabImageAll).setOnClickListener(new ImageStickerClickListener(this));
		findViewById(R.id.tabImage1).setOnClickListener(new ImageTabOneClickListener(this));
		findViewById(R.id.tabImage2).setOnClickListener(new ImageTabTwoClickListener(this));

		colorPanel = (LinearLayout) findViewById(R.id.colorPanel);
		// The row starts from ColorPalette.selectedIndex. That field is static, so the last pick
		// carries over to the next editor.
		StickerGridBuilder.populateColors(this, (LinearLayout) findViewById(R.id.colorRow), this, ColorPalette.selectedIndex);
		findViewById(R.id.btnHideColor).setOnClickListener(new HideOverlayClickListener(this));

		// Both buttons share this activity's onClick, which tells them apart by id.
		findViewById(R.id.btnText).setOnClickListener(this);
		findViewById(R.id.btnSaveEdit).setOnClickListener(this);

		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new InterstitialListener(this));
		loadInterstitial();
	}

	@Override
	public void onClick(View view)
	{
		// Any view other than btnText is treated as save, so a new button wired to this listener
		// needs its own branch before the else.
		if (view.getId() == R.id.btnText)
		{
			showTextDialog();
		}
		else
		{
			// Handles are hidden before the capture so they stay out of the saved picture.
			refreshStickers();
			Bitmap capture = Cadxesj1.captureBitmap(clipArtLayout);
			// captureBitmap returns null while the layout has no size, and then nothing is saved.
			if (capture != null)
			{
				new SaveImageTask(this, this, capture).execute();
			}
		}
	}

	private void showTextDialog()
	{
		// A new dialog is made per tap, replacing the previous one's views in these fields.
		textDialog = new Dialog(this);
		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		textDialog.setContentView(R.layout.malabcdk1);
		textEditor = (EditText) textDialog.findViewById(R.id.textEditor);
		textEditor.setOnFocusChangeListener(new TextFocusListener(this));
		textOption1 = (ImageView) textDialog.findViewById(R.id.textOption1);
		textOption2 = (ImageView) textDialog.findViewById(R.id.textOption2);
		textOption3 = (ImageView) textDialog.findViewById(R.id.textOption3);
		textOption4 = (ImageView) textDialog.findViewById(R.id.textOption4);
		textOption5 = (ImageView) textDialog.findViewById(R.id.textOption5);
		textOption6 = (ImageView) textDialog.findViewById(R.id.textOption6);
		textOption1.setOnClickListener(new ToggleKeyboardClickListener(this));
		textOption2.setOnClickListener(new ShowFontGridClickListener(this));
		textOption3.setOnClickListener(new ShowBackgroundGridClickListener(this));
		textOption4.setOnClickListener(new ShowColorGridClickListener(this));
		textOption5.setOnClickListener(new TextAlignClickListener(this));
		textOption6.setOnClickListener(new AddTextClickListener(this));
		fontGrid = (GridView) textDialog.findViewById(R.id.fontGrid);
		backgroundGrid = (GridView) textDialog.findViewById(R.id.backgroundGrid);
		colorGrid2 = (GridView) textDialog.findViewById(R.id.colorGrid2);
		colorLayout = (LinearLayout) textDialog.findViewById(R.id.colorLayout);
		((SeekBar) textDialog.findViewById(R.id.alphaBar)).setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
		// Only alignment and background are reset here; the new EditText brings its own font and
		// colour.
		alignIndex = 1;
		backgroundColor = Color.TRANSPARENT;
		textDialog.show();
	}

	/**
	 * Hides the handles of every sticker in the edit area.
	 */
	static void refreshStickers()
	{
		// Walks direct children only, and children that are not stickers are skipped.
		for (int i = 0; i < clipArtLayout.getChildCount(); i++)
		{
			if (clipArtLayout.getChildAt(i) instanceof StickerView)
			{
				((StickerView) clipArtLayout.getChildAt(i)).hideHandles();
			}
		}
	}

	/**
	 * The view must be attached so that it has a window token. Flag 0 hides the keyboard whether
	 * it was shown explicitly or implicitly.
	 */
	static void hideKeyboard(Context context, View view)
	{
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Writes sourceBitmap as a new PNG in the save folder and returns its path.
	 */
	String saveImage() throws InterruptedException
	{
		// The folder sits at the external storage root, named by the savename string. The mkdirs
		// result is ignored, so a folder that cannot be made surfaces as the IOException below.
		File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.savename));
		folder.mkdirs();
		// The name is Tattoo_ followed by the current milliseconds, so two saves in the same
		// millisecond would target one file.
		File file = new File(folder, "Tattoo_" + System.currentTimeMillis() + ".png");
		// try-with-resources closes the stream even when compress fails.
		try (FileOutputStream out = new FileOutputStream(file))
		{
			sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		catch (IOException e)
		{
			// On failure the path is still returned, though the file may be missing or partial.
			e.printStackTrace();
		}
		return file.getAbsolutePath();
	}

	void closeEditor()
	{
		finish();
	}

	void loadInterstitial()
	{
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed()
	{
		// A ready ad is shown, and the screen closes either way through super.onBackPressed.
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
		super.onBackPressed();
	}

	/**
	 * A colour of the colour panel: tints the selected sticker.
	 */
	@Override
	public void onStickerColorPicked(int drawableId)
	{
		// A linear search maps the drawable id to its palette index, and with duplicates the last
		// match wins. With no match, selectedIndex keeps its old value and the previous colour is
		// applied again.
		for (int i = 0; i < ColorPalette.stickerColorResources.length; i++)
		{
			if (ColorPalette.stickerColorResources[i] == drawableId)
			{
				ColorPalette.selectedIndex = i;
			}
		}
		// The hex table must stay parallel to the resource table so the index picks the matching
		// colour.
		int color = Color.parseColor(ColorPalette.stickerColorHexCodes[ColorPalette.selectedIndex]);
		if (stickerView != null)
		{
			// MULTIPLY tints the sticker: white areas take the colour and black stays black. The
			// same colour is also passed to setColor.
			stickerView.getImageView().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			stickerView.setColor(color);
		}
	}

	/**
	 * A tapped tattoo: a new sticker of that drawable.
	 */
	@Override
	public void onTattooPicked(int drawableId, String category)
	{
		// Each tap adds a new sticker on top, and it becomes the selected one. The category is
		// passed as both of the last two arguments.
		stickerView = new StickerView(this, drawableId, this, null, category, category);
		clipArtLayout.addView(stickerView);
	}

	/**
	 * A touched sticker becomes the selected one; a tattoo shows the colour panel.
	 */
	@Override
	public void onStickerTouched(int imageId, boolean tintable, String label)
	{
		// Matching is by the sticker's inner image id. If several match, the last one wins; with
		// no match, the selection stays as it was.
		for (int i = 0; i < clipArtLayout.getChildCount(); i++)
		{
			View child = clipArtLayout.getChildAt(i);
			if (child instanceof StickerView && ((StickerView) child).getImageView().getId() == imageId)
			{
				stickerView = (StickerView) child;
			}
		}
		// Only tintable stickers open the colour panel, and nothing here hides it.
		if (tintable)
		{
			colorPanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A font of the font grid.
	 */
	@Override
	public void onFontPicked(Object path)
	{
		textEditor.setTypeface(Typeface.createFromAsset(getAssets(), (String) path));
	}

	/**
	 * A background swatch; the first opens the colour picker.
	 */
	@Override
	public void onBackgroundColorPicked(int color)
	{
		// The check compares values, so any swatch equal to colors[0] (transparent) opens the
		// picker instead of being set directly.
		if (color == ColorPaletteData.colors[0])
		{
			// The picker starts from the current background, and its listener receives the chosen
			// colour.
			new AmbilWarnaDialog(this, backgroundColor, new BackgroundColorListener(this)).show();
			return;
		}
		backgroundColor = color;
		textEditor.setBackgroundColor(color);
	}

	/**
	 * A text colour swatch; the second opens the colour picker.
	 */
	@Override
	public void onTextColorPicked(int color)
	{
		// Likewise a swatch equal to colors[1] (gray) opens the picker, seeded with the current
		// text colour, instead of being applied.
		if (color == ColorPaletteData.colors[1])
		{
			new AmbilWarnaDialog(this, textEditor.getCurrentTextColor(), new TextColorListener(this)).show();
			return;
		}
		textEditor.setTextColor(color);
	}
}
