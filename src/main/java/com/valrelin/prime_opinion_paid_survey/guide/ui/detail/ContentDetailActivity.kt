/*
 * Fills the article screen from the ContentItem extra; Glide loads its image asynchronously.
 */
package com.valrelin.prime_opinion_paid_survey.guide.ui.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.androidmodule.guide.domain.ContentItem
import com.bumptech.glide.Glide
import com.valrelin.prime_opinion_paid_survey.R

/**
 * Shows the article that HomeActivity puts in the "content" extra.
 */
class ContentDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_detail)

        // A missing extra, or one of another type, returns right after setContentView and leaves
        // the layout unfilled.
        @Suppress("DEPRECATION")
        val content = intent.getSerializableExtra("content") as? ContentItem ?: return
        findViewById<TextView>(R.id.tvTitle).text = content.title
        findViewById<TextView>(R.id.content).text = content.description
        // dontTransform stops Glide from adding the crop or fit that the ImageView's scale type
        // would imply.
        Glide.with(this).load(content.image)
            .dontTransform()
            .into(findViewById<ImageView>(R.id.imageView))
    }
}
