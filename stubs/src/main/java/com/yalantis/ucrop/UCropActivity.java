// Stand-in for uCrop's crop screen (uCrop is not served): it shows the picture and, on its one
// button, cuts the largest centred area of the asked aspect ratio, scales it down to the largest
// size and writes it as JPEG to the output, answering RESULT_OK (RESULT_CANCELED when no picture
// is given or it can't be read or written).
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setBackgroundColor(getIntent().getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, 0xff323232));
        crop.setTextColor(0xffffffff);
        ImageView picture = new ImageView(this);
        picture.setImageURI((Uri) getIntent().getParcelableExtra(UCrop.EXTRA_INPUT));
        layout.addView(crop, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uCrop answers RESULT_OK with a data intent holding the output URI and size, and
                // UCrop.RESULT_ERROR on failure; this stub sets only a result code, with no data.
                setResult(crop() ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });
    }

    private boolean crop() {
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT);
        // Only a file path is read, so a content URI gives null and RESULT_CANCELED, though uCrop
        // also loads content URIs.
        Bitmap source = input == null ? null : BitmapFactory.decodeFile(input.getPath());
        if (source == null) {
            return false;
        }
        float aspectX = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_X, 0);
        float aspectY = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                width = Math.round(height * aspectX / aspectY);
            } else {
                height = Math.round(width * aspectY / aspectX);
            }
        }
        // uCrop cuts the area the user framed, but here it is always the centred area: a 400x300
        // picture at 1:1 gives 300x300 from x 50.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                Math.max(1, width), Math.max(1, height));
        int maxWidth = getIntent().getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0);
        if (maxWidth > 0 && maxHeight > 0 && (cropped.getWidth() > maxWidth || cropped.getHeight() > maxHeight)) {
            float scale = Math.min(maxWidth / (float) cropped.getWidth(), maxHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        try {
            FileOutputStream stream = new FileOutputStream(output.getPath());
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
