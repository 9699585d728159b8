/*
 * Runs an external command and collects its output as one string.
 */
package com.evrerex.octaproccesorbooster;

import java.io.File;
import java.io.InputStream;

class ShellRunner
{
    // Runs the command and returns its output with stderr merged in.
        public String runCommand(String[] cmd,String path)
    {
        // Starting from "" means a failure before any output leaves the caller an empty string,
        // never null.
        String text="";
        Process process = null;
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(cmd);
            // A null path leaves the child process in the current process's working directory.
            if(path!=null){
                File dir = new File(path);
                processBuilder.directory(dir);
            }
            processBuilder.redirectErrorStream(true);

            process = processBuilder.start();

            InputStream inputStream = process.getInputStream();
            byte[] buffer = new byte[1024];

            int count;
            // Each chunk of up to 1024 bytes is printed and appended to text as it arrives, so
            // output grows by string concatenation.
            while ((count = inputStream.read(buffer)) != -1) {
                System.out.println(new String(buffer, 0, count));
                text=text+(new String(buffer, 0, count));
            }

            inputStream.close();
            // The stream is read to its end before waiting, so the child cannot fill its output
            // buffer while this thread waits. An exception at any step is only printed, and
            // whatever text was collected so far is returned.
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // destroy runs on success and failure, but only when start succeeded.
            if (process != null) process.destroy();
        }
        return text;
    }
}
