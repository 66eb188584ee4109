/*
 * Plain data holder with no behavior; an instance also carries every download field inherited from
 * DownloadFileBean.
 */
package com.example.lupingshenqi.bean;

//下载文件实体类的补充：安装包名称与包名
public class DownloadApkInfoBean extends DownloadFileBean
{
	public String apkName;
	public String pkgName;
}
