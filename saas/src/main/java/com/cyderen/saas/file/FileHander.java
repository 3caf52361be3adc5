/*
 * Dispatches post-upload work to a handler chosen by module name. After injection, init reads
 * module entries from fileUploadModuleHandler.xml on the classpath and resolves each listed class
 * to its Spring bean, filling a name-to-service map; handle then reads that map on every call. Any
 * parse, class or bean failure during loading becomes UnSupportedOptException, so the component
 * fails to start instead of running with a partial map.
 */
package com.cyderen.saas.file;

import com.aliyun.oss.common.utils.IOUtils;
import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.common.service.IFileUploadHandleService;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 该类为文件上传完成后的处理类，扩展时请把
 * 实现IFileUploadHandleService接口的类全名放入fileUploadModuleHandler.xml中
 */
@Component
public class FileHander {

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * Filled only by init; a repeated module name replaces the earlier entry.
     */
    private Map<String, IFileUploadHandleService> map = new HashMap<>();

    @PostConstruct
    private void init() {

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        InputStream is = null;
        DocumentBuilder builder = null;

        try {
            is = FileHander.class.getClassLoader().getResourceAsStream("fileUploadModuleHandler.xml");
            builder = factory.newDocumentBuilder();

            Document doc = builder.parse(is);
            NodeList nl = doc.getElementsByTagName("module");

            for (int i = 0; i < nl.getLength(); i++) {
                String moduleName = nl.item(i).getAttributes().getNamedItem("name").getNodeValue();
                String moduleClass = nl.item(i).getAttributes().getNamedItem("class").getNodeValue();
                // The bean is fetched by its class from the context, so the listed class must be a
                // registered Spring bean implementing IFileUploadHandleService.
                map.put(moduleName, (IFileUploadHandleService) applicationContext.getBean(Class.forName(moduleClass)));
            }

        } catch (ParserConfigurationException e) {
            throw new UnSupportedOptException();
        } catch (SAXException e) {
            throw new UnSupportedOptException();
        } catch (IOException e) {
            throw new UnSupportedOptException();
        } catch (BeansException e) {
            throw new UnSupportedOptException();
        } catch (ClassNotFoundException e) {
            throw  new UnSupportedOptException();
        } finally {
            // Closes the resource stream whether or not parsing succeeded.
            IOUtils.safeClose(is);
        }

    }

    /**
     * Throws UnSupportedOptException for a module name that was not listed in the XML.
     */
    public void handle(String module, String id, String fileUrl, Integer tenantId) {
        IFileUploadHandleService service = map.get(module);

        if (service == null) {
            throw new UnSupportedOptException();
        }

        // Note the argument order: tenantId comes first, then id and fileUrl.
        service.afterHandler(tenantId, id, fileUrl);
    }
}
