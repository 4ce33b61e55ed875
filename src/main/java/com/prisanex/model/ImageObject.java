package com.prisanex.model;

/**
 * One wallpaper: its thumbnail URL and its full-size URL, with the isDownload and name columns
 * that the database rows carry beside them.
 */
public class ImageObject {
	private String thumbPath;
	private String detailPath;
	private String isDownload;
	private String name;

	/**
	 * Values are stored as given, so nulls and empty strings pass through unchecked.
	 */
	public ImageObject(String thumbPath, String detailPath, String isDownload, String name) {
		this.thumbPath = thumbPath;
		this.detailPath = detailPath;
		this.isDownload = isDownload;
		this.name = name;
	}

	public String getThumbPath() {
		return thumbPath;
	}

	public String getDetailPath() {
		return detailPath;
	}
}
