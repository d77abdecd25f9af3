/*
 * Reads three string extras from the starting intent, puts one in the toolbar as the title and
 * loads the asset at folder/image into the ImageView; the up arrow finishes the screen.
 */
package com.zenmefen.physics.formula.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmefen.physics.formula.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one formula part: its title in the toolbar and the image named by "image" from the assets
 * folder named by "formula".
 */
public class ImageDetail extends AppCompatActivity {
    Toolbar toolbar;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        String title = getIntent().getStringExtra("title");
        String image = getIntent().getStringExtra("image");
        String folder = getIntent().getStringExtra("formula");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is the toolbar set just above, so it is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageView = findViewById(R.id.img_formula);
        try {
            // The path is the "formula" extra, a slash, then the "image" extra; a missing file
            // throws IOException, which is caught below and leaves the image empty.
            InputStream stream = getAssets().open(folder + "/" + image);
            // The image name is passed as the drawable's source name.
            imageView.setImageDrawable(Drawable.createFromStream(stream, image));
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
