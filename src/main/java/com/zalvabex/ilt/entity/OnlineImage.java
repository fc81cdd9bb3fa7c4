/*
 * Plain holder of an image's file name and two path strings.
 */
package com.zalvabex.ilt.entity;

public class OnlineImage {

	// 文件名
	public String fileName;

	// 原有图片
	public String normalPath;

	// 聚焦图片
	public String focusPath;
}
