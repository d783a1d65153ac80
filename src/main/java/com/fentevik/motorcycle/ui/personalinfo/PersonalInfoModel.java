/*
 * Holds an editable copy of the user's name, email and avatar path and sends changes to the
 * server. The fields are seeded from UserManager. setUser replaces the name and email, and the
 * crop callback uploads a JPEG and stores the returned path in mUrl. upDateSql then posts all
 * three fields with the phone. On success it writes them to UserManager and reloads the avatar; on
 * failure it reloads the fields from UserManager. A change is sent only if setUser or an upload
 * comes before upDateSql.
 */
package com.fentevik.motorcycle.ui.personalinfo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.User;
import com.fentevik.motorcycle.data.UserManager;
import com.fentevik.motorcycle.data.api.Api;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.UpDataPersonalParams;
import com.fentevik.motorcycle.databinding.ActivityPersonalInfoBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoModel {
	private final Activity mActivity;
	private final UserManager mUserManager = App.app().getUserManager();
	private final ActivityPersonalInfoBinding mBinding;
	/**
	 * Pending values; they can differ from the stored user until upDateSql either persists them or
	 * rolls them back.
	 */
	private String name;
	private String mail;
	private String mUrl;

	public PersonalInfoModel(Activity activity,
	                           ActivityPersonalInfoBinding binding) {
		this.mActivity = activity;
		mBinding = binding;
		User user = mUserManager.getUser();
		name = user.getNickName();
		mail = user.getEmail();
		mUrl = user.getUrl();
	}

	public void initPicasso() {
		// The stored url is appended directly to Api.BASE_URL with no separator added, so it must
		// already fit that base.
		Picasso.with(mActivity).load(Api.BASE_URL + App.app()
				.getLoginUser().getUrl()).into(mBinding.ivPersonalImage);
	}

	public void startChooser(ImagePicker mImagePicker) {
		mImagePicker.setCropImage(true);  //是否允许裁减
		mImagePicker.startGallery(mActivity, chooserCallback);
	}

	public void startCamera(ImagePicker mImagePicker) {
		mImagePicker.setCropImage(true);  //是否允许裁减
		mImagePicker.startCamera(mActivity, chooserCallback);
	}

	/**
	 * Shared by the camera and gallery flows; only onCropImage acts, because cropping is always
	 * enabled before either starts.
	 */
	ImagePicker.Callback chooserCallback = new ImagePicker
			.Callback() {
		// 裁减配置
		@Override
		public void cropConfig(CropImage.ActivityBuilder builder) {
			// Square crop with an oval guide, scaled to a 640×640 output.
			builder.setMultiTouchEnabled(true)
					.setGuidelines(CropImageView.Guidelines.ON_TOUCH)
					.setCropShape(CropImageView.CropShape.OVAL)
					.setAspectRatio(1, 1)
					.setRequestedSize(640, 640);
		}

		// 选择完图片或者照相后回调
		@Override
		public void onPickImage(Uri imageUri) {

		}

		// 裁剪完成后回调
		@Override
		public void onCropImage(final Uri imageUri) {
			// Decoding and compressing run inside the Observable, with threads chosen by
			// RxUtil.io2main; any error reaches the second lambda, which appends the image URI to
			// the hint_get_photo_error text.
			Observable.create(new ObservableOnSubscribe<MultipartBody.Part>() {
				@Override
				public void subscribe(ObservableEmitter<MultipartBody.Part>
						                      e) throws Exception {
					e.onNext(getUserBitmap(imageUri));
				}
			}).compose(RxUtil.<MultipartBody.Part>io2main())
					.subscribe(multipart -> changeUserPersonal(multipart), throwable -> L.t(mActivity,
							mActivity.getString(R.string.hint_get_photo_error) + imageUri));
		}

		// 权限申请失败回调
		@Override
		public void onPermissionDenied(int requestCode, String[] permissions,
		                               int[] grantResults) {
			super.onPermissionDenied(requestCode, permissions, grantResults);
		}
	};

	/**
	 * Uploads the image and, on success, chains into upDateSql so the new path is saved with the
	 * profile.
	 */
	private void changeUserPersonal(MultipartBody.Part multipart) {
		App.app().getTgService().changeUserHeadPortrait(multipart).compose(RxUtil.<String>io2main())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String s) {
						// The server's response string is taken as the new avatar path.
						mUrl = s;
						upDateSql();
					}

					@Override
					public void onError(Throwable e) {
						L.t(mActivity, mActivity.getString(R.string
								.change_defetid));
					}

					@Override
					public void onComplete() {

					}
				});
	}

	private MultipartBody.Part getUserBitmap(Uri mUri) {
		try {
			// Picasso's get() loads synchronously, which is why it is only called inside the
			// Observable.
			Bitmap bitmap = Picasso.with(mActivity).load(mUri)
					.get();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// JPEG at quality 100.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数：图片格式、图片质量、输出流
			byte[] bytes = bos.toByteArray();
			// Form field "image" with file name image.jpg.
			return MultipartBody.Part.createFormData("image", "image.jpg",
					RequestBody.create(MediaType.parse("image/jpg"), bytes));
		} catch (IOException e) {
			// On a read failure this returns null instead of throwing.
			return null;
		}
	}

	public void upDateSql() {
		App.app().getTgService().upDatePortrait(getUpData()).compose(RxUtil.<RowsWrapper>io2main())
				.subscribe(new Observer<RowsWrapper>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(RowsWrapper value) {
						// Persists the pending values first, so initPicasso then reads the new url
						// from the stored user.
						mUserManager.updateUserInfo(mUrl,name,mail);
						initPicasso();
						L.t(mActivity, mActivity.getString(R.string
								.change_success));
					}

					@Override
					public void onError(Throwable e) {
						// Rolls the pending fields back to the stored user, so a later upDateSql
						// does not resend rejected values.
						User user = mUserManager.getUser();
						name = user.getNickName();
						mail = user.getEmail();
						mUrl = user.getUrl();
						L.t(mActivity, mActivity.getString(R.string
								.change_defetid));
					}

					@Override
					public void onComplete() {

					}
				});
	}

	public UpDataPersonalParams getUpData() {
		// The phone always comes from the stored user and cannot be edited here.
		return new UpDataPersonalParams(name, mail, mUserManager.getUser().getPhone(), mUrl);
	}

	/**
	 * Only changes memory; nothing is sent until upDateSql.
	 */
	public void setUser(String nickName, String email) {
		name = nickName;
		mail = email;
	}
}
