/*
 * Stand-in for aak-core-service / aak-community-mananger: takes every request and hands it to the
 * route table. An unknown route is a 404, a failure a 500; both carry a BaseResponse body, as the
 * callers' Feign error handlers read it.
 */
package com.cyderen.stub.core;

import com.cyderen.common.data.BaseResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@RestController
public class StubController {

	private static final Logger logger = LoggerFactory.getLogger(StubController.class);

	@Autowired
	private Engine engine;

	private final ObjectMapper json = new ObjectMapper();

	@RequestMapping("/**")
	public ResponseEntity<?> handle(HttpServletRequest request) throws Exception {
		Engine.Req r = new Engine.Req();
		for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
			String n = names.nextElement();
			r.query.put(n, request.getParameter(n));
		}
		if (request instanceof MultipartHttpServletRequest) {
			r.file = ((MultipartHttpServletRequest) request).getFile("file");
		} else {
			String body = StreamUtils.copyToString(request.getInputStream(), StandardCharsets.UTF_8);
			r.body = body.trim().isEmpty() ? null : json.readValue(body, Object.class);
		}
		String path = request.getRequestURI().substring(request.getContextPath().length());
		ResponseEntity<?> res = engine.handle(request.getMethod(), path, r);
		logger.info("{} {} -> {}", request.getMethod(), path, res == null ? 404 : res.getStatusCodeValue());
		return res != null ? res : ResponseEntity.status(HttpStatus.NOT_FOUND).body(new BaseResponse(404, "no such route", null));
	}

	@ExceptionHandler(Exception.class)
	public ResponseEntity<BaseResponse> failed(Exception e) {
		logger.warn("failed", e);
		return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(new BaseResponse(500, e.getMessage(), null));
	}
}
