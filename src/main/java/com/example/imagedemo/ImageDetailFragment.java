/*
 * Shows one image from a URL in a zoomable view as a detail page. A caller builds it with
 * newInstance, which stores the URL in the fragment arguments, and onCreate reads it back.
 * onCreateView builds the views and the zoom attacher. onActivityCreated runs after those views
 * exist and starts the ImageLoader request, whose callbacks switch the loading indicators. Tapping
 * the photo closes the hosting activity.
 */
package com.example.imagedemo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.valrarix.fifth.R;
import com.valrarix.fifth.util.LayoutUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {

	private String mImageUrl;
	private ImageView mImageView;
	private PhotoViewAttacher mAttacher;
	private ProgressBar progressBar;
	protected LayoutUtil mLayoutUtil;
	private ImageView iv_loading;

	/**
	 * The URL goes into the arguments rather than a field because arguments are restored with the
	 * fragment when the system recreates it.
	 */
	public static ImageDetailFragment newInstance(String imageUrl) {
		final ImageDetailFragment f = new ImageDetailFragment();

		final Bundle args = new Bundle();
		args.putString("url", imageUrl);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without arguments the URL stays null, and that null is what displayImage receives later.
		mImageUrl = getArguments() != null ? getArguments().getString("url")
				: null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.image_detail_fragment, container,
				false);
		mLayoutUtil = new LayoutUtil();
		mImageView = (ImageView) v.findViewById(R.id.image);
		iv_loading = (ImageView) v.findViewById(R.id.iv_loading);
		// The attacher wraps the image view to add zoom and tap detection, so it must exist before
		// the tap listener is set on it.
		mAttacher = new PhotoViewAttacher(mImageView);
		
		mAttacher.setOnPhotoTapListener(new PhotoTapListener());
		progressBar = (ProgressBar) v.findViewById(R.id.loading);

		mLayoutUtil.drawViewRBLayout(iv_loading, 234, 280, 0, 0, 0, 0);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// iv_loading appears when loading starts. Both it and the progress bar are hidden on
		// failure and on success, so neither stays visible after the request ends.
		ImageLoader.getInstance().displayImage(mImageUrl, mImageView,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						iv_loading.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						progressBar.setVisibility(View.GONE);
						iv_loading.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressBar.setVisibility(View.GONE);
						iv_loading.setVisibility(View.GONE);
						// Refreshes the attacher after the bitmap is set, so its zoom bounds match
						// the new image.
						mAttacher.update();
					}
				});
	}
	
	class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener{

		@Override
		public void onPhotoTap(View arg0, float arg1, float arg2) {
			// A tap on the photo ends the whole activity, not just this fragment.
			getActivity().finish();
		}
	}
}
