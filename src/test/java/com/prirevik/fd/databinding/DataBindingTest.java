package com.prirevik.fd.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.prirevik.fd.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A layout of the app inflates through its binding and through DataBindingUtil, and shows what is bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

  @Test
  public void bindingMapsTheLayoutsViewsAndShowsTheBoundValue() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    ItemCountryHeadLayoutBinding binding = ItemCountryHeadLayoutBinding.inflate(inflater);
    assertSame(binding.getRoot().findViewById(R.id.tv_title), binding.tvTitle);

    binding.setData("Europe");
    binding.executePendingBindings();
    assertEquals("Europe", binding.tvTitle.getText().toString());

    ItemCountryHeadLayoutBinding byUtil =
        DataBindingUtil.inflate(inflater, R.layout.item_country_head_layout, null, false);
    assertSame(byUtil, DataBindingUtil.getBinding(byUtil.getRoot()));
  }
}
