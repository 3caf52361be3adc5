/*
 * Accepts a multipart upload and stores it in OSS storage under a random UUID name that keeps the
 * original extension. It returns the stored file's URL in a map under "url". The input stream is
 * closed in finally whether the upload succeeds or fails.
 */
package com.cyderen.admin.controller;

import com.aliyun.oss.common.utils.IOUtils;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.oss.IFileStorageOSSService;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@ResponseBody
@RequestMapping("/api/file")
public class FileController {
	
	@Autowired
	private IFileStorageOSSService fileStorageOSSService;
	
	@ApiOperation("上传文件接口")
	@PostMapping("/upload")
	public BaseResponse add(HttpServletRequest request, @RequestParam("file") MultipartFile file) {
		InputStream is = null;
		String fileName = file.getOriginalFilename();
		String key = null;
		String fileFormat = null;
		try {
			// An extension is taken whenever the name contains a dot. "photo.jpg" gives "jpg",
			// "a.png" gives "png" and ".env" gives "env". For "x.tar.gz", the
			// text after the last dot, "gz", is used.
			if (StringUtils.isNotEmpty(fileName) && fileName.indexOf(".") >= 0) {
				fileFormat = fileName.substring(fileName.lastIndexOf(".") +
		                  1, fileName.length());
			}
			is = file.getInputStream();
			// The random UUID keeps keys from colliding when two uploads share a name.
			// String.format writes a null fileFormat as the text null.
			key = String.format("%s.%s", UUID.randomUUID().toString(),fileFormat); 
			String fileUrl = fileStorageOSSService.putObject(key, is);
			Map<String, Object> result = new HashMap<>();
			result.put("url", fileUrl);
			return new BaseResponse("success", result);
		} catch (IOException e) {
			// Only an IOException from reading or storing the stream maps to this 500 response;
			// other exceptions are not caught here.
			return new BaseResponse(ErrorCode.INTERNAL_ERROR, "fail", null);
		}finally {
			// 关闭流
			IOUtils.safeClose(is);
		}
	}
}
