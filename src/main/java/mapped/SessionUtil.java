package mapped;

import com.google.common.util.concurrent.ListenableFuture;
import com.mojang.authlib.GameProfile;
import com.mojang.util.UUIDTypeAdapter;

import java.net.Proxy;

public class SessionUtil {

   public static boolean isOnlineMode(Object[] args) {
      return Minecraft.getInstance(new Object[0]).settings.onlineMode;
   }

   public static Proxy getProxy(Object[] args) {
      return Minecraft.getInstance(new Object[0]).getProxy(new Object[0]);
   }

   public static String getSessionToken(Object[] args) {
      Minecraft.getInstance(new Object[0]).getSession(new Object[0]);
      return null;
   }

   public static String getSessionId(Object[] args) {
      Minecraft.getInstance(new Object[0]).getSession(new Object[0]);
      return null;
   }

   public static long getSessionTime(Object[] args) {
      return Minecraft.getSessionTime(new Object[0]);
   }

   public static String getAccessToken(Object[] args) {
      return Minecraft.getInstance(new Object[0]).getSession(new Object[0]).accessTokenString(new Object[0]);
   }

   public static String getClientToken(Object[] args) {
      return Minecraft.getInstance(new Object[0]).getSession(new Object[0]).clientTokenString(new Object[0]);
   }

   public static String getUserId(Object[] args) {
      return Minecraft.getInstance(new Object[0]).getSession(new Object[0]).userIdString(new Object[0]);
   }

   public static String fillProfileName(Object[] args) {
      String uuid = (String) args[0];
      return Minecraft.getInstance(new Object[0]).getSessionService(new Object[0])
         .fillProfileProperties(new GameProfile(UUIDTypeAdapter.fromString(uuid), null), false).getName();
   }

   public static void setSessionFromSpec(Object[] args) {
      ItemRegistry registry = (ItemRegistry) args[0];
      Minecraft minecraft = Minecraft.getInstance(new Object[0]);
      ContainerSync sync = registry.getSync(new Object[0]);
      minecraft.setContainerSync(new Object[]{sync});
   }

   public static String getGameDirectory(Object[] args) {
      return Minecraft.getInstance(new Object[0]).gameDirectory.getAbsolutePath();
   }

   public static int getWindowX(Object[] args) {
      return Display.INSTANCE.x.get(new Object[0]);
   }

   public static int getWindowY(Object[] args) {
      return Display.INSTANCE.y.get(new Object[0]);
   }

   public static int getWindowWidth(Object[] args) {
      return Display.INSTANCE.width.get(new Object[0]);
   }

   public static int getWindowHeight(Object[] args) {
      return Display.INSTANCE.height.get(new Object[0]);
   }

   public static void setFullscreen(Object[] args) {
      boolean fullscreen = (Boolean) args[0];
      Minecraft.getInstance(new Object[0]).setFullscreen(new Object[]{fullscreen});
   }

   public static ListenableFuture loginAsync(Object[] args) {
      String username = (String) args[0];
      String password = (String) args[1];
      AuthManager authManager = Minecraft.getInstance(new Object[0]).getAuthManager(new Object[0]);
      return authManager.loginAsync(new Object[]{username, password});
   }

   public static void logout(Object[] args) {
      Minecraft.getInstance(new Object[0]).getAuthManager(new Object[0]).logout(new Object[0]);
   }
}
