/*
 * Checks the generated data-binding classes and resources inside a plain Robolectric activity,
 * without the `AppHost` server. The first test inflates two layouts through `DataBindingUtil` and
 * checks the binding class, a bound view id and the card's radius and colour. The second binds one
 * `Book` in Arabic and then in English, and checks which title the list item shows.
 */
package com.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.BrowseBooksItemBinding;
import com.ralrovel.databinding.HomeListitemBinding;
import com.ralrovel.databinding.SearchToolbarBinding;
import com.ralrovel.databinding.SearchToolbarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import model.Book;

/** The resource step and the data-binding mapper, seen through first-commit bindings. */
@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {

    @Test
    public void bindingAndCardViewComeFromTheGeneratedResources() {
        // A bare `Activity`, set up fully, gives a themed context for inflating the layouts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        SearchToolbarBinding toolbar = DataBindingUtil.inflate(inflater, R.layout.search_toolbar, null, false);
        // The inflated binding must be the generated implementation class, not merely the abstract
        // binding type.
        assertTrue(toolbar instanceof SearchToolbarBindingImpl);
        assertEquals(R.id.et_booksearch, toolbar.etBooksearch.getId());

        BrowseBooksItemBinding item = DataBindingUtil.inflate(inflater, R.layout.browse_books_item, null, false);
        float density = activity.getResources().getDisplayMetrics().density;
        // The expected radius is 6 dp turned into pixels, e.g. density 1.0 gives 6.0 and density
        // 2.0 gives 12.0, within 0.01.
        assertEquals(6 * density, item.cardView.getRadius(), 0.01);
        // The card's background must be opaque white.
        assertEquals(0xFFFFFFFF, item.cardView.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void boundBookShowsItsTitleInEachLanguage() {
        for (String language : new String[]{"ar", "en"}) {
            // Both the resource qualifiers and the JVM default locale are switched, and a new
            // activity is built after both, so the layout and any locale lookup see the same
            // language.
            RuntimeEnvironment.setQualifiers(language);
            Locale.setDefault(new Locale(language));
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            HomeListitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.home_listitem, null, false);
            Book book = new Book();
            book.setBookName("The Quiet Sea");
            book.setBookName_ar("البحر الهادئ");
            binding.setBookmodel(book);
            // `executePendingBindings` applies the bound book right away instead of on a later
            // frame, so the title can be read on the next line.
            binding.executePendingBindings();
            assertEquals(language.equals("ar") ? "البحر الهادئ" : "The Quiet Sea", binding.tvHomeBookname.getText().toString());
        }
    }
}
